/*
 * Builds the fighting HUD's scene2d widgets onto a FightingHudStage, then switches them on and off
 * for each screen mode: attack setup, live attack, replay, visit, and the player's own defence or
 * offence camp. The constructor creates the widgets in a fixed order because many are placed
 * relative to widgets built before them. After construction the stage drives the helper through
 * the setAs methods, which mostly toggle visibility, labels and positions of the stored widget
 * fields, and through the resize and update hooks. Button clicks are wired through
 * ClickableFactory and act on the stage's shared FightController. The replay speed buttons also
 * read the global pause flag in StateManager.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.Enums.ResourcesEnum;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewBars.DailyQuestMap;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewBars.PrivateMessageContainer;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud.BarsConnector;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud.ClansButton;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud.ScrollOfButtons;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud.UpperHUDMenu;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud.WheelOfFortuneButton;
import com.raldaren.knightania.NewGUI.EvoStar.TrainWarriorsScreen.FriendCommanderButton;
import com.raldaren.knightania.NewGUI.EvoStar.TrainWarriorsScreen.UseTentWarriorsButtonListContainer;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ClickableFactory;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.TakeResourceHelper;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.TempTextMessageHelper;
import com.raldaren.knightania.utils.balance.BalanceConfig;
import com.raldaren.knightania.controllers.fight.FightController;
import com.raldaren.knightania.fighting.SkinHolder;
import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.ClientNotifications.NotificationComponents.NewNotificationComponent;
import com.raldaren.knightania.perets.ClientNotifications.NotificationComponents.NotificationComponent;
import com.raldaren.knightania.perets.ClientNotifications.NotificationViews.NotificationIcon;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Models.Fighting.OpponentIdentificationModel;
import com.raldaren.knightania.perets.Models.StateManager;
import com.raldaren.knightania.perets.Models.User.Profile.ResourcesUses;
import com.raldaren.knightania.perets.Models.WarriorsBuildingsCollection;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.OpponentsListResult;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.stages.FightState;
import com.raldaren.knightania.stages.FightingHudStage;
import com.raldaren.knightania.users.profile.access.CurrentUserAccess;

import java.util.ArrayList;

public class FightingHudHelper
{
    /**
     * Built by createFightInfo from the level data. setFightInfoState forwards fight states to it,
     * and the setAs methods show or hide it.
     */
    public FightInfoContainer fightInfo;
    /**
     * Troop stock of the attack camp, read when the troop row is built. Every deploy button is
     * given this same collection.
     */
    public WarriorsBuildingsCollection wbc;
    private WheelOfFortuneButton wheelOfFortuneBtn;
    private ScrollOfButtons optionsIconsContainer;
    /**
     * Stays null during the tutorial or against a real enemy, so every use checks for null first.
     */
    private FriendCommanderButton useButtonFriends;
    private UpperHUDMenu upperHUDMenu;
    /**
     * Placed directly above battleBtn, so battleBtn must exist before this is built.
     */
    private PriceItemNextEnemyContainer nextEnemyBtn;
    private ActorCenterTextContainer battleBtn;
    /**
     * The three replay speed buttons are fields because the half- and double-speed click handlers
     * show or hide the other two. The constructor creates only the normal-speed one; the other two
     * exist only after their own create methods run.
     */
    public ActorCenterTextContainer normalSpeedPlayPauseButton;
    public ActorCenterTextContainer halfSpeedPlayPauseButton;
    public ActorCenterTextContainer doubleSpeedPlayPauseButton;
    /**
     * Null when the HUD was built during the tutorial, so the setAs methods check it before use.
     */
    private SpartaniaButton surrenderButton;
    /**
     * Also null during the tutorial, for the same reason as surrenderButton.
     */
    private Group autoScrollButton;
    private DailyQuestMap dailyQuestBar;
    private Table releaseTroops;
    private BarsConnector barsConnector;
    private ClansButton clans;
    private BottomFightingHud beforeFightButtonsContainer;
    private float SCROLL_VISIBLE_TROOPS = 7f;
    /**
     * Edge margin in stage units. Expressions such as PAD/2 use integer division and give 10.
     */
    private int PAD = 20;
    FightingHudStage fightingHud;
    private StartLevelResult levelData;
    /**
     * Created at most once, by addPrivateMessageButton. Stays null while game data holds no
     * private message.
     */
    private PrivateMessageContainer privateMessageContainer;
    
    /**
     * The call order below is required because each widget is positioned from ones built earlier.
     * createElements reads the upper menu, addClansBtn reads the options scroll's top, and
     * addWheelOfFortuneBtn reads the clans button's bottom. createStartBattleButton reads the
     * packed troop row, and createNextOpponentButton reads the battle button's top.
     * BottomFightingHud is constructed here with the level's defence flag, but its buttons are
     * created only by the later createButtons call.
     */
    public FightingHudHelper(FightingHudStage fightingHud, StartLevelResult levelData) {
        this.fightingHud = fightingHud;
        this.levelData = levelData;
        beforeFightButtonsContainer = new BottomFightingHud(fightingHud, levelData.isDefenceCamp);
        
        addUpperMenu();
        createElements();
        addClansBtn();
        addWheelOfFortuneBtn();
        
        beforeFightButtonsContainer.createButtons();
        
        createSurrenderButton();
        createAutoScrollButton();
        createNormalSpeedReplayPlayButton();
        createFightInfo();
        createReleaseTroopsButtons();
        createStartBattleButton();
        
        createNextOpponentButton();
        addDailyQuestMap();
        
        addPrivateMessageButton();
    }


    private void createReleaseTroopsButtons() {
        
        // Rebuilt from the current game data's attack camp each time this runs.
        wbc = new WarriorsBuildingsCollection(Perets.gameData().attackCamp);
         releaseTroops = new Table();
        // with many troop types the buttons are shrunk to fit
        boolean largeMode = (wbc.getAmountOfWarriorsType() > 10);
               
        for(WarriorType type : WarriorType.values()) 
        {
            // Types for which peek returns null get no button, so the row holds one button per
            // type in stock, in WarriorType declaration order.
            if (wbc.peek(type) != null)
            {
                // With 11 types in stock, largeMode is true and each button uses scale 0.935 with
                // padRight -22. With 10 or fewer, the scale is 1 and padRight is -20. The negative
                // padding makes neighbouring buttons overlap by that amount.
                final UseTentWarriorsButtonListContainer button = new UseTentWarriorsButtonListContainer(type , wbc, fightingHud.fightController, (largeMode ? 0.935f : 1));
                // Each button is named with the DEPLOY_TROOP_PREFIX text plus the type name, so it
                // can be found on the stage by name.
                button.setName( "DEPLOY_TROOP_PREFIX" + type.toString());
                
                // During the tutorial, the female commander's button takes the male commander's
                // name, so a lookup by the male commander's deploy name finds it.
                if (Assets.game.tutorial.isInTutorial() && type.equals(WarriorType.commander_female)) {
                    button.setName( "DEPLOY_TROOP_PREFIX" + WarriorType.commander_male.toString());
                }
                
                releaseTroops.add(button).padRight(largeMode ? -22 : -20f);
            }
        }
        
        // pack sizes the table to its buttons. The battle button and friend button read this
        // height and position afterwards, so pack must come first.
        releaseTroops.pack();
        fightingHud.addActor(releaseTroops);
        
        // Runs last because the friend button is placed relative to the packed row.
        addFriendCommanderButton();
    }

    /** Create clans button */
    private void addClansBtn() {
        clans = new ClansButton();
        // One badge collects two notification components, each built from its own key; the second
        // also passes true.
        NotificationComponent notificationComponent1 = new NewNotificationComponent("ncjrn");
        NotificationComponent notificationComponent2 = new NewNotificationComponent("nccm" , true);
        
        NotificationIcon notificationIcon = new NotificationIcon();
        notificationIcon.addComponent(notificationComponent1);
        notificationIcon.addComponent(notificationComponent2);
        // Badge centre sits 35 units left of and 20 up from the button's centre; the wheel
        // button's badge uses the same offsets.
        notificationIcon.setPosition(clans.getWidth() / 2f - 35f, clans.getHeight() / 2f + 20f,Align.center);
        
        clans.addActor(notificationIcon);
        
        // Top-right corner sits PAD in from the stage's right edge, level with the options
        // scroll's top. For that reason createElements must run before this.
        clans.setPosition(fightingHud.getWidth() - PAD , optionsIconsContainer.getY(Align.top), Align.topRight);
        fightingHud.addActor(clans);
    }

    private void addDailyQuestMap() {
        dailyQuestBar = new DailyQuestMap();
        // Right edge sits 100 units in from the stage's right edge, top aligned with the options
        // scroll like the clans button.
        dailyQuestBar.setPosition(fightingHud.getWidth() - 100, optionsIconsContainer.getY(Align.top), Align.topRight);
        fightingHud.addActor(dailyQuestBar);
    }

    private void addFriendCommanderButton() {
        // No button is made when there is no tutorial object, when the tutorial is running, or
        // when the opponent is a real enemy. In each case useButtonFriends stays null.
        if (Assets.game.tutorial == null || Assets.game.tutorial.isInTutorial())
        {
            return;
        }
        
        if (levelData.opponent.isRealEnemy()) {
            return;
        }
        
        useButtonFriends = new FriendCommanderButton(fightingHud.fightController);
        // Bottom-left corner sits PAD right of the row's left edge and PAD above the row's top
        // edge (row y plus height).
        useButtonFriends.setPosition(releaseTroops.getX() + PAD, releaseTroops.getY() + PAD + releaseTroops.getHeight());
        fightingHud.addActor(useButtonFriends);
    }

    private void addUpperMenu() {
        //Upper menu
        upperHUDMenu = new UpperHUDMenu(fightingHud.getWidth(), fightingHud.fightController);
        // Centred horizontally, with its top edge on the stage's top edge.
        upperHUDMenu.setPosition(fightingHud.getWidth()/2,fightingHud.getHeight(),Align.top);
        fightingHud.addActor(upperHUDMenu);
    }

    private void addWheelOfFortuneBtn() {
        // Any earlier wheel button is removed from the stage before a new one is made. Calling
        // this again, as setAsDefenceCamp does, therefore leaves one wheel button on screen.
        if (wheelOfFortuneBtn != null)
        {
            wheelOfFortuneBtn.remove();
        }
        wheelOfFortuneBtn = new WheelOfFortuneButton();

        NotificationComponent notificationComponent = new NotificationComponent(){
            @Override
            public int update() 
            {
                // Badge count is the lucky-coin total, taken as 0 when that boxed value is null.
                return Perets.gameData().resources.luckyCoins != null ? Perets.gameData().resources.luckyCoins : 0;
            }
        };

        NotificationIcon notificationIcon = new NotificationIcon();
        notificationIcon.addComponent(notificationComponent);
        notificationIcon.setPosition(wheelOfFortuneBtn.getWidth() / 2f - 35f,  wheelOfFortuneBtn.getHeight() / 2f + 20f,Align.center);

        wheelOfFortuneBtn.addActor(notificationIcon);
        // Top-right corner sits PAD from the right edge, with its top PAD below the clans button's
        // bottom, so addClansBtn must run first.
        wheelOfFortuneBtn.setPosition(fightingHud.getWidth() - PAD , clans.getY(Align.bottom)-PAD, Align.topRight);
        fightingHud.addActor(wheelOfFortuneBtn);
    }

    private void createAutoScrollButton() {
        // Built only outside the tutorial; otherwise autoScrollButton stays null.
        if (!Assets.game.tutorial.isInTutorial()) {
            Image cameraOn = new Image(SkinHolder.skin.cameraOn);
            cameraOn.setOrigin(Align.center);
            cameraOn.setName("cameraOn");

            final Image cameraOff = new Image(SkinHolder.skin.cameraOff);
            cameraOff.setOrigin(Align.center);
            cameraOff.setName("cameraOff");

            Group cameras = new Group();
            cameras.setName("cameras");
            cameras.addActor(cameraOn);
            cameras.addActor(cameraOff);
            cameras.setSize(cameraOn.getWidth(), cameraOn.getHeight());

            cameraOn.setPosition(cameras.getWidth() / 2, cameras.getHeight() / 2, Align.center);
            // The off icon is drawn 2 units right of and above the on icon. Exactly one of the two
            // is visible, matching cameraFollow.
            cameraOff.setPosition(cameras.getWidth() / 2+2, cameras.getHeight() / 2+2, Align.center);

            cameraOff.setVisible(!fightingHud.fightController.cameraFollow);
            cameraOn.setVisible(fightingHud.fightController.cameraFollow);

            autoScrollButton = new Group();
            autoScrollButton.setName("autoScrollButton");
            autoScrollButton.addActor(cameras);
            autoScrollButton.setTransform(false);
            autoScrollButton.setSize(cameras.getWidth() + 5, cameras.getHeight() + 5);

            // The click animation runs on the inner cameras group while the outer group takes the
            // click. Afterwards cameraFollow is flipped and the two icons are swapped to match.
            ClickableFactory.setClick(autoScrollButton, cameras, EvoActions.basicGUI, Sounds.changeTabs, new AfterMethod() {
                @Override
                public void after() {
                    fightingHud.fightController.cameraFollow = !fightingHud.fightController.cameraFollow;
                    cameraOff.setVisible(!fightingHud.fightController.cameraFollow);
                    cameraOn.setVisible(fightingHud.fightController.cameraFollow);
                }
            });
            // Top-right corner at a fixed x of 400 and 10 units below the stage top, independent
            // of stage width.
            autoScrollButton.setPosition(400, fightingHud.getHeight() - 10, Align.topRight);
            fightingHud.addActor(autoScrollButton);           
        }
    }

    private void createElements() {
        optionsIconsContainer = new ScrollOfButtons();
        // Align.left puts the left edge at PAD and the vertical centre at the menu's y minus one
        // more menu height and 100. For a 720-high stage and an 80-high menu at the top, that is
        // 640 − 80 − 100 = 460.
        optionsIconsContainer.setPosition(PAD, upperHUDMenu.getY() - upperHUDMenu.getHeight() - 100 , Align.left);
        fightingHud.addActor(optionsIconsContainer);
    }

    private void createFightInfo() {
        fightInfo = new FightInfoContainer(levelData, fightingHud.fightController);
        // Top-left corner sits PAD from the left, one menu height below the stage top, just under
        // the upper menu.
        fightInfo.setPosition(PAD, fightingHud.getHeight() - upperHUDMenu.getHeight(), Align.topLeft);
        fightingHud.addActor(fightInfo);
    }

    private void createNextOpponentButton() {
        nextEnemyBtn = new PriceItemNextEnemyContainer();
        nextEnemyBtn.updatePrice(CurrentUserAccess.getCurrentUser().toString());
        ClickableFactory.setClick(nextEnemyBtn, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod() {
            @Override
            public void after() {
                // A click shows the loading overlay, charges gold for an arena battle, and only
                // then looks up an opponent.
                Assets.game.showLoading();
                // If taking the gold fails, onFail below hides the overlay and shows the error
                // text in red. Unlike the lookup failures, it gives no gold back.
                TakeResourceHelper.Take(CurrentUserAccess.getCurrentUser(), ResourcesEnum.gold, ResourcesUses.ArenaBattle, new IPeretsActionCompleteListener<Object>() {
                    @Override
                    public void onComplete(Object result)
                    {
                        Assets.game.showLoading();
                        // Opponents are searched by the user id and the player's new-trophies
                        // count.
                        Perets.getOpponentByNewTrophies(Perets.getUserId(), Perets.gameData().resources.getNewTrophies(), new IPeretsActionCompleteListener<OpponentsListResult>() {
                            public void onComplete(final OpponentsListResult result) {
                                // The success result is handled through postRunnable, so the fight
                                // start or message runs on the libGDX render thread.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        Assets.game.hideLoading();
                                        // A null result or an empty list gives the gold back and shows the
                                        // "no opponents" message. Otherwise the first opponent in the list is fought.
                                        if (result == null || result.getOpponents().isEmpty()) {
                                            TakeResourceHelper.Give(CurrentUserAccess.getCurrentUser(), ResourcesEnum.gold); // Give back the gold
                                            TempTextMessageHelper.showMessage(BalanceConfig.getInstance().NO_SPARTANS_FOUND);
                                        } else {
                                            ArrayList<OpponentIdentificationModel> opponents = result.getOpponents();
                                            Assets.game.startFight(opponents.get(0));
                                        }
                                    }
                                });
                            }
    
                            // A failed lookup refunds the gold taken above and shows the same
                            // no-opponents message as an empty result.
                            public void onFail(PeretsError error) {
                                Assets.game.hideLoading();
                                TakeResourceHelper.Give(CurrentUserAccess.getCurrentUser(), ResourcesEnum.gold); // Give back the gold
                                TempTextMessageHelper.showMessage(BalanceConfig.getInstance().NO_SPARTANS_FOUND);
                            }
                        });
                    }
    
                    @Override
                    public void onFail(PeretsError error) {
                        Assets.game.hideLoading();
                        TempTextMessageHelper.showMessage(error.getMessage(), Color.RED);
                    }
                });
                

            }
        });

        // Bottom edge is centred on the battle button, PAD/2 (10 units) above its top, so
        // createStartBattleButton must run first.
        nextEnemyBtn.setPosition(battleBtn.getX(Align.center),battleBtn.getY(Align.top) + PAD/2, Align.bottom);
        fightingHud.addActor(nextEnemyBtn);
    }

    /**
     * Must run after createReleaseTroopsButtons: its bottom edge is PAD above the packed troop
     * row's height.
     */
    private void createStartBattleButton() {
        battleBtn = new ActorCenterTextContainer(
                new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN),
                new Label(BalanceConfig.getInstance().BATTLE,new LabelStyle(Assets.game.skin.buttonFont,Color.WHITE))
                );
        battleBtn.setName("PreFightStartBattle"); 

        ClickableFactory.setClick(battleBtn, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod() {
            @Override
            public void after() {
                fightingHud.startBattle(false);
            }
        });

        // Bottom-right corner sits PAD/2 from the right edge, with its bottom PAD above the troop
        // row's height.
        battleBtn.setPosition(fightingHud.getWidth() - PAD/2, PAD + releaseTroops.getHeight(), Align.bottomRight);
        fightingHud.addActor(battleBtn);
    }

    private void createSurrenderButton() {
        if (!Assets.game.tutorial.isInTutorial()) {
            // The label is SURRENDER for an ordinary attack and BACK when the level is visit-only
            // or a replay. setAsAttack and setAsPreAttack overwrite it later.
            surrenderButton = new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.RED, !levelData.isVisitOnly && !levelData.isReplay ? BalanceConfig.getInstance().SURRENDER : BalanceConfig.getInstance().BACK);
            ClickableFactory.setClick(surrenderButton, EvoActions.basicGUI, Sounds.changeTabs,new AfterMethod() {
                @Override
                public void after() {
                    // Surrender is handed to the fight controller with a null event argument.
                    fightingHud.fightController.onSurrenderFightEvent(null);
                }
            });
            // Top-right corner sits 87 units below the stage top. The setAs methods move it
            // between this spot and PAD/2 below the top.
            surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - 87, Align.topRight);
            fightingHud.addActor(surrenderButton);
        }
    }
    
    public void addPrivateMessageButton()
    {
        // Adds the banner at most once, and only when game data holds a private message. Because
        // the method is public, calling it again after a message appears adds the banner then.
        if(Perets.gameData().privateMessage != null && privateMessageContainer == null)
        {
            privateMessageContainer = new PrivateMessageContainer();
            // Centred horizontally at 90 percent of the stage height.
            privateMessageContainer.setPosition(fightingHud.getWidth()/2f, fightingHud.getHeight()*0.9f, Align.center);
            fightingHud.addActor(privateMessageContainer);
        }
    }

    
    public void createDoubleSpeedReplayPlayButton() {
        final Label l = new Label(BalanceConfig.getInstance().PLAY+" X 2",new LabelStyle(SkinHolder.skin.playFont,Color.WHITE));
        
        doubleSpeedPlayPauseButton = new ActorCenterTextContainer(
                new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN),
                l
                );
        // Bottom-left corner sits 4 units above the stage bottom, centred on three quarters of the
        // stage width. The half-speed button uses a quarter and the normal-speed button uses half.
        doubleSpeedPlayPauseButton.setPosition(fightingHud.getWidth()*0.75f-doubleSpeedPlayPauseButton.getWidth()/2f, 4);
        // Starts hidden; a pause from the normal-speed or half-speed button's handler reveals it.
        doubleSpeedPlayPauseButton.setVisible(false);
        fightingHud.addActor(doubleSpeedPlayPauseButton);

        ClickableFactory.setClick(doubleSpeedPlayPauseButton, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod() {
            @Override
            public void after() {
               
            // When the fight is running and not paused, a click pauses it and reveals the normal-
            // and half-speed buttons. Otherwise it sets speed 2 and hides them, leaving only this
            // button. Both other buttons must have been created before the first click.
            FightController f = fightingHud.fightController;
            if ( !StateManager.isFightPaused && f.running) {
                f.pause();
                normalSpeedPlayPauseButton.setVisible(true);
                halfSpeedPlayPauseButton.setVisible(true);
            }
            else {
                f.setSpeed(2);
                normalSpeedPlayPauseButton.setVisible(false);
                halfSpeedPlayPauseButton.setVisible(false);
            }
            }
        });
        
        // The inner act returns true at once, so Actions.forever restarts it every frame and the
        // label is refreshed each frame while visible. It shows PLAY X 2 when the fight is paused
        // or not running, and PAUSE otherwise.
        doubleSpeedPlayPauseButton.addAction(Actions.forever(new Action() { 
            
            @Override public boolean act( float delta ) {
              
                if (doubleSpeedPlayPauseButton.isVisible()) {
                if ( StateManager.isFightPaused || !fightingHud.fightController.running)
                {
                    l.setText(BalanceConfig.getInstance().PLAY+" X 2");        
                }
                else
                {
                    l.setText(BalanceConfig.getInstance().PAUSE);  
                }  
                }
                
                return true;
            } 
        }));
        
    }
   
    public void createHalfSpeedReplayPlayButton() {
        
        final Label l = new Label(BalanceConfig.getInstance().PLAY+" X 0.5",new LabelStyle(SkinHolder.skin.playFont,Color.WHITE));
        
        halfSpeedPlayPauseButton = new ActorCenterTextContainer(
                new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN),
                l
                );
        // Centred on one quarter of the stage width, 4 units above the bottom.
        halfSpeedPlayPauseButton.setPosition(fightingHud.getWidth()/4f-halfSpeedPlayPauseButton.getWidth()/2f, 4);
        halfSpeedPlayPauseButton.setVisible(false);
        fightingHud.addActor(halfSpeedPlayPauseButton);

        ClickableFactory.setClick(halfSpeedPlayPauseButton, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod() {
            @Override
            public void after() {
               
            // Same toggle as the double-speed button, but with speed 0.5 and the normal- and
            // double-speed buttons as partners. Both partners must exist before a click.
            FightController f = fightingHud.fightController;
            if ( !StateManager.isFightPaused && f.running) {
                f.pause();
                normalSpeedPlayPauseButton.setVisible(true);
                doubleSpeedPlayPauseButton.setVisible(true);
            }
            else {
                f.setSpeed(0.5f);
                normalSpeedPlayPauseButton.setVisible(false);
                doubleSpeedPlayPauseButton.setVisible(false);
            }
            }
        });
        
        // Per-frame label refresh as in the double-speed button, showing PLAY X 0.5 instead.
        halfSpeedPlayPauseButton.addAction(Actions.forever(new Action() { 
            
            @Override public boolean act( float delta ) {
              
                if (halfSpeedPlayPauseButton.isVisible()) {
                if ( StateManager.isFightPaused || !fightingHud.fightController.running)
                {
                    l.setText(BalanceConfig.getInstance().PLAY+" X 0.5");        
                }
                else
                {
                    l.setText(BalanceConfig.getInstance().PAUSE);  
                }  
                }
                
                return true;
            } 
        }));
   }

    public void createNormalSpeedReplayPlayButton() {
        
        final Label l = new Label(BalanceConfig.getInstance().PLAY,new LabelStyle(SkinHolder.skin.playFont,Color.WHITE));
        
        normalSpeedPlayPauseButton = new ActorCenterTextContainer(
                new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN),
                l
                );
        normalSpeedPlayPauseButton.setPosition(fightingHud.getWidth()/2f-normalSpeedPlayPauseButton.getWidth()/2f, 4);
        normalSpeedPlayPauseButton.setVisible(false);
        fightingHud.addActor(normalSpeedPlayPauseButton);

        ClickableFactory.setClick(normalSpeedPlayPauseButton, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod() {
            @Override
            public void after() {
               
            // Unlike the other two speed buttons, this one only pauses or calls setSpeed(1). It
            // never touches the other speed buttons, so it works even when they were never
            // created.
            FightController f = fightingHud.fightController;
            if ( !StateManager.isFightPaused && f.running) {
                f.pause();
            }
            else {
                f.setSpeed(1);
            }
            }
        });
        
        // Per-frame label refresh, showing PLAY when paused or not running and PAUSE otherwise.
        normalSpeedPlayPauseButton.addAction(Actions.forever(new Action() { 
            
            @Override public boolean act( float delta ) {
              
                if (normalSpeedPlayPauseButton.isVisible()) {
                if ( StateManager.isFightPaused || !fightingHud.fightController.running)
                {
                    l.setText(BalanceConfig.getInstance().PLAY);        
                }
                else
                {
                    l.setText(BalanceConfig.getInstance().PAUSE);  
                }  
                }
                
                return true;
            } 
        }));
    }
    
    public BarsConnector getBars() {

        // Built lazily on the first call from the upper menu's gold, gems and food bars, then the
        // same instance is returned each time.
        if (barsConnector == null) {
            barsConnector = new BarsConnector(upperHUDMenu.getGoldBar(),  upperHUDMenu.getGemsBar(),  upperHUDMenu.getFoodBar());
        }

        return barsConnector;
    }
    
    public void resizeElements() {
        if (optionsIconsContainer != null) {
            // Uses 120 below the menu's y minus its height, 20 more than the first placement in
            // createElements, and keeps the current x.
            optionsIconsContainer.setY(upperHUDMenu.getY() - upperHUDMenu.getHeight() - 120);
        }
    }

    public void resizeUpperMenu() {
        if (upperHUDMenu != null) {
            // Re-centres the menu on the top edge using the stage's current size.
            upperHUDMenu.setPosition(fightingHud.getWidth()/2,fightingHud.getHeight(),Align.top);
        }
    }

    public void setAsAttack() {
        // Starts from the pre-attack layout with the next-enemy button allowed, then hides the
        // battle and next-enemy buttons once the fight is under way.
        setAsPreAttack(false);
        battleBtn.setVisible(false);
        nextEnemyBtn.setVisible(false);

        if(surrenderButton != null)
        {
            surrenderButton.setVisible(true);
            // Shows BACK for a replay and SURRENDER otherwise, replacing the BACK text that
            // setAsPreAttack just set.
            surrenderButton.setText(levelData.isReplay ? BalanceConfig.getInstance().BACK : BalanceConfig.getInstance().SURRENDER);
        }

        clans.setVisible(false);
        wheelOfFortuneBtn.setVisible(false);
    }

    public void setAsDefenceCamp() {

        releaseTroops.setVisible(false);
        if(useButtonFriends != null)
        {
            useButtonFriends.setVisible(false);     
        }
        upperHUDMenu.setVisible(true, true);
        optionsIconsContainer.setVisible(true);

        beforeFightButtonsContainer.setVisible(true);
        // Differs from setAsOffenceCamp only in hiding the bottom fight button here and rebuilding
        // the wheel button below.
        beforeFightButtonsContainer.setFightButtonVisible(false);               


        if(surrenderButton != null)
        {
           surrenderButton.setVisible(false);
           // Moved back to the 87-below-top spot while hidden.
           surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - 87, Align.topRight);
        }

        if(autoScrollButton != null)
        {
            autoScrollButton.setVisible(false);
        }

        nextEnemyBtn.setVisible(false);
        battleBtn.setVisible(false);
        fightInfo.setVisible(false);

        dailyQuestBar.setVisible(true);

        clans.setVisible(true);
        wheelOfFortuneBtn.setVisible(true);
        
        // The visibility set just above applies to the old wheel button. addWheelOfFortuneBtn then
        // removes that one and adds a fresh button, which scene2d actors show by default.
        addWheelOfFortuneBtn();
        if(privateMessageContainer != null) {
            privateMessageContainer.setVisible(true);
        }
    }

    public void setAsOffenceCamp() {
        releaseTroops.setVisible(false);
        if(useButtonFriends != null)
        {
           useButtonFriends.setVisible(false);     
        }
        upperHUDMenu.setVisible(true, true);
        optionsIconsContainer.setVisible(true);

        beforeFightButtonsContainer.setVisible(true);
        // Own offence camp: the bottom container's fight button is shown.
        beforeFightButtonsContainer.setFightButtonVisible(true);               

        if(surrenderButton != null)
        {
           surrenderButton.setVisible(false);
           surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - 87, Align.topRight);
        }

        if(autoScrollButton != null)
        {
            autoScrollButton.setVisible(false);
        }
        
        nextEnemyBtn.setVisible(false);
        battleBtn.setVisible(false);
        fightInfo.setVisible(false);
        
        dailyQuestBar.setVisible(true);
        
        clans.setVisible(true);
        wheelOfFortuneBtn.setVisible(true);
        
        if(privateMessageContainer != null) {
            privateMessageContainer.setVisible(true);
        }        
    }

    public void setAsPreAttack(boolean hideNextEnemy) {
        // The troop row, friend button, surrender button, battle button and fight info show only
        // when the level is not the player's own camp.
        boolean isContainerVisible = (!levelData.isMyCamp);
        releaseTroops.setVisible(isContainerVisible);
        
        if(useButtonFriends != null)
        {
            useButtonFriends.setVisible(isContainerVisible);
        }

        // A replay hides the upper menu entirely. Otherwise the menu is shown with its builders
        // bar hidden.
        if(levelData.isReplay)
        {
            upperHUDMenu.setVisible(false, false);
        }
        else
        {
            upperHUDMenu.setVisible(true, true);
            upperHUDMenu.setBuildersBarVisibility(false);
        }

        optionsIconsContainer.setVisible(false);

        beforeFightButtonsContainer.setVisible(false);
        beforeFightButtonsContainer.setFightButtonVisible(false);
        
        if(surrenderButton != null)
        {
            surrenderButton.setVisible(isContainerVisible);
            surrenderButton.setText(BalanceConfig.getInstance().BACK);
            if(levelData.isReplay)
            {
                // In replays, the surrender button moves up to PAD/2 below the top, the same spot
                // setAsReplay uses.
                surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - PAD/2, Align.topRight);
            }
            else
            {
                surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - 87, Align.topRight);
            }
        }

        // Shown only for a real enemy outside a revenge fight, and only when the caller does not
        // ask to hide it. For example, setAsAttack passes false.
        nextEnemyBtn.setVisible(levelData.opponent.isRealEnemy() && !levelData.isRevenge && !hideNextEnemy);
        // The battle button stays hidden during the tutorial even on another player's camp. A null
        // tutorial counts as not being in the tutorial.
        battleBtn.setVisible(isContainerVisible && !(Assets.game.tutorial != null && Assets.game.tutorial.isInTutorial()));
        fightInfo.setVisible(isContainerVisible);

        dailyQuestBar.setVisible(false);
        clans.setVisible(false);
        wheelOfFortuneBtn.setVisible(false);
        
        if(privateMessageContainer != null) {
            privateMessageContainer.setVisible(false);
        } 
    }

    public void setAsReplay() {
        // Only the normal-speed button is shown here; the half- and double-speed buttons are left
        // unchanged.
        normalSpeedPlayPauseButton.setVisible(true);
        
        if(useButtonFriends != null)
        {
            useButtonFriends.setVisible(false);     
        }
        releaseTroops.setVisible(false);
        upperHUDMenu.setVisible(false, false);

        optionsIconsContainer.setVisible(false);

        beforeFightButtonsContainer.setVisible(false);
        beforeFightButtonsContainer.setFightButtonVisible(false);
        beforeFightButtonsContainer.setSwitchScreenButtonVisible(false);

        if(surrenderButton != null)
        {
            surrenderButton.setVisible(false);
        }
        battleBtn.setVisible(false);
        fightInfo.setVisible(false);
        nextEnemyBtn.setVisible(false);

        // After the hide above, the surrender button ends up shown at PAD/2 below the top-right
        // corner, keeping whatever text it last had.
        if(surrenderButton != null)
        {
            surrenderButton.setVisible(true);
            surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - PAD/2, Align.topRight);
        }
        
        if(autoScrollButton != null)
        {
            // The camera-follow toggle is shown in replays, while the camp modes hide it.
            autoScrollButton.setVisible(true);
        }

        dailyQuestBar.setVisible(false);
        clans.setVisible(false);
        wheelOfFortuneBtn.setVisible(false);
        
        if(privateMessageContainer != null) {
            privateMessageContainer.setVisible(false);
        } 
    }

    public void setAsVisit() {
        releaseTroops.setVisible(false);
        if(useButtonFriends != null)
        {
            useButtonFriends.setVisible(false);     
        }
        // A visit shows the upper menu with its second flag false, shows fight info and the
        // switch-screen button, and keeps the surrender button near the top-right corner.
        upperHUDMenu.setVisible(true, false);

        optionsIconsContainer.setVisible(false);

        beforeFightButtonsContainer.setVisible(false);
        beforeFightButtonsContainer.setFightButtonVisible(false);
        beforeFightButtonsContainer.setSwitchScreenButtonVisible(true);

        if(surrenderButton != null)
        {
            surrenderButton.setVisible(true);
        }
        battleBtn.setVisible(false);
        fightInfo.setVisible(true);
        nextEnemyBtn.setVisible(false);

        if(surrenderButton != null)
        {
            surrenderButton.setPosition(fightingHud.getWidth() - PAD/2, fightingHud.getHeight() - PAD/2, Align.topRight);
        }

        dailyQuestBar.setVisible(false);
        clans.setVisible(false);
        wheelOfFortuneBtn.setVisible(false);
        
        if(privateMessageContainer != null) {
            privateMessageContainer.setVisible(false);
        } 
    }

    public void setFightInfoState(FightState state) {
        // Forwards the state to the fight info panel, which must already exist because the
        // constructor creates it.
        fightInfo.applyState(state);
    }

    public void setNextEnemyAndBattleVisible(boolean value)
    {
       // Shows or hides the next-enemy and battle buttons together, ignoring the level checks
       // setAsPreAttack applies.
       nextEnemyBtn.setVisible(value);
       battleBtn.setVisible(value);
    }

    public void update() {
        // Lets the bottom button container refresh its buttons.
        beforeFightButtonsContainer.refreshButtons();
    }
}
