/*
 * Runs the game's top level: it builds the skin and three 1280x720 stages drawn over the current
 * screen, owns the loading screen, and drives the flow from loading game data to the own camp.
 * create() publishes the instance in the static game field and starts GameController.reload. When
 * the data arrives, showOwnCamp asks the server for the camp, and onOwnCamp starts that level,
 * hides the loading screen, and shows the tutorial skip and the special offers. Loading-screen
 * changes are posted to the game thread, so callers on network threads can use them.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.ActorCenterTextContainer;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ClickableFactory;
import com.raldaren.knightania.assets.AssetLoader;
import com.raldaren.knightania.assets.AssetsManager;
import com.raldaren.knightania.assets.ButtonPatches;
import com.raldaren.knightania.fighting.GameSkin;
import com.raldaren.knightania.fighting.SkinHolder;
import com.raldaren.knightania.game.levels.LevelStarter;
import com.raldaren.knightania.perets.Models.Fighting.OpponentIdentificationModel;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.platform.IScreenAwakeListener;
import com.raldaren.knightania.tip.LoadingScreen;
import com.raldaren.knightania.utils.RunnableWrapper;
import com.raldaren.knightania.utils.balance.BalanceConfig;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * The game: its stages, the loading screen, and the flow from login to the own camp.
 */
public class Assets extends Game
{
    public static final String TAG = "Knightania";
    /**
     * Set in create(); static helpers such as showSpecialOffers and UI classes reading
     * Assets.game.skin need create() to have run first.
     */
    public static Assets game;
    public static GameController controller;
    /**
     * Null until prepare() runs.
     */
    public static AssetsManager manager;
    /**
     * Becomes true only after prepare() has built the manager and loaded the units.
     */
    private static boolean ready;

    public final IScreenAwakeListener screenAwakeListener;
    public Stage overlayStage;
    public Stage popupStage;
    public Stage loadingStage;
    public GameSkin skin;
    public Tutorial tutorial;
    public Milestones milestones;
    private LoadingScreen loadingScreen;
    private Table specialOffersPopup;
    private NetworkErrorApprovalBox networkErrorBox;
    /**
     * Makes onOwnCamp show the special offers only the first time a camp is shown by this
     * instance.
     */
    private boolean firstLevelShown;

    public Assets(final IScreenAwakeListener screenAwakeListener)
    {
        this.screenAwakeListener = screenAwakeListener;
    }

    @Override
    public void create()
    {
        // Published first, so objects built later in this method can already reach the game
        // through the static field.
        game = this;
        ButtonPatches.load();
        ButtonPatches.loadGui();
        SkinHolder.load();
        skin = SkinHolder.skin;
        // All three stages use the same 1280x720 virtual size, so UI coordinates elsewhere assume
        // 1280 by 720.
        overlayStage = new Stage(new FitViewport(1280, 720));
        popupStage = new Stage(new FitViewport(1280, 720));
        loadingStage = new Stage(new FitViewport(1280, 720));
        tutorial = new Tutorial(this);
        milestones = new Milestones();
        controller = new GameController(this);
        // Until a screen stage is passed, only the loading, popup and overlay stages get input.
        setInput(null);
        // Starts the login and data loading that ends in the own camp being shown.
        controller.reload();
    }

    /** Loads every unit, once. */
    public static void prepare()
    {
        manager = new AssetsManager();
        AssetLoader.loadUnits();
        ready = true;
        GameLog.log(TAG, "Assets ready");
    }

    public static boolean isReady()
    {
        return ready;
    }

    /** Sends input to the loading, popup and overlay stages, then to the given screen stage. */
    public void setInput(final Stage screenStage)
    {
        // Processors are tried in this order, so the loading stage, drawn on top in render(), sees
        // touches first, and the screen stage sees them last.
        final InputMultiplexer input = new InputMultiplexer(loadingStage, popupStage, overlayStage);
        if (screenStage != null)
        {
            // A null stage is skipped, which leaves just the three fixed stages.
            input.addProcessor(screenStage);
        }
        // Replaces any previous processor, so each call must pass the current screen stage again.
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void render()
    {
        // The current screen is drawn first, then overlay, popup and loading in that order, so the
        // loading screen ends up on top of everything.
        super.render();
        final float delta = Gdx.graphics.getDeltaTime();
        for (final Stage stage : new Stage[] {overlayStage, popupStage, loadingStage})
        {
            stage.act(delta);
            stage.draw();
        }
    }

    @Override
    public void resize(final int width, final int height)
    {
        // Resizing is posted and so happens on a later frame on the game thread, not inside this
        // callback.
        Gdx.app.postRunnable(new RunnableWrapper(new ResizeRunnable(this, width, height)));
    }

    @Override
    public void resume()
    {
        super.resume();
        // After every resume, the special offers are synced through an after-method built on this
        // game.
        new SyncSpecialOffersAfterMethod(this).after();
    }

    public void updateViewports()
    {
        new RunnableWrapper(new ViewportResizeRunnable(this)).run();
    }

    /** Shows the loading screen with the next tip, on the game thread. */
    public void showLoading()
    {
        Gdx.app.postRunnable(() ->
        {
            // The null check keeps repeated calls from stacking several loading screens; the
            // screen is only added while none is shown.
            if (loadingScreen == null)
            {
                loadingScreen = new LoadingScreen();
                loadingStage.addActor(loadingScreen);
                GameLog.log(TAG, "Loading screen shown with a tip");
            }
        });
    }

    /** Hides the loading screen, on the game thread. */
    public void hideLoading()
    {
        Gdx.app.postRunnable(() ->
        {
            // Safe to call when nothing is shown; clearing the field lets the next showLoading add
            // a fresh screen.
            if (loadingScreen != null)
            {
                loadingScreen.remove();
                loadingScreen = null;
            }
        });
    }

    /** Asks the server for the opponent's level and starts it. */
    public void startFight(final OpponentIdentificationModel opponent)
    {
        // The listener flags mean the start is not reported to the server and the loading screen
        // is hidden once the level starts.
        Perets.getOpponentLevel(opponent, new StartLevelListener(this, false, true));
    }

    /** Starts a level, reporting the start to the server first when asked. */
    public void startLevel(final StartLevelResult result, final boolean reportStart, final boolean hideLoading)
    {
        if (reportStart)
        {
            // The report is sent without waiting for its answer; the level starts right away.
            Perets.reportLevelStart(result, new ReportStartListener());
        }
        LevelStarter.start(result);
        if (hideLoading)
        {
            hideLoading();
        }
    }

    /** Asks the server for the own camp and shows it. */
    public void showOwnCamp()
    {
        Perets.getOwnCamp(new OwnCampListener(this));
    }

    /** Runs on the game thread once the own camp arrived. */
    void onOwnCamp(final StartLevelResult camp)
    {
        // The camp result is marked as the user's own camp in defence mode before it starts, so
        // the started level sees these flags.
        camp.isMyCamp = true;
        camp.isDefenceCamp = true;
        LevelStarter.start(camp);
        hideLoading();
        GameLog.log(TAG, "Own camp level shown");
        if (tutorial.isInTutorial())
        {
            showTutorialSkip();
        }
        if (!firstLevelShown)
        {
            firstLevelShown = true;
            // The guard above makes this run only on the first camp shown; later reloads skip the
            // offers.
            new SpecialOffersAfterMethod(this).after();
        }
    }

    private void showTutorialSkip()
    {
        final ActorCenterTextContainer skip = new ActorCenterTextContainer(new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.ORANGE),
            new Label(BalanceConfig.getInstance().SKIP, new Label.LabelStyle(skin.buttonFont, Color.WHITE)));
        // The name lets other code find the skip button on the overlay stage.
        skip.setName("tutorialSkip");
        // Right edge, half way up: between the HUD's next-enemy and wheel of fortune buttons, over none.
        skip.setPosition(1280 - 20, 720 / 2f, Align.right);
        // The click runs TutorialSkipAfterMethod, which is given the button itself.
        ClickableFactory.setClick(skip, EvoActions.basicGUI, Sounds.guiSound1, new TutorialSkipAfterMethod(this, skip));
        // Added as an action, so MilestoneWaitAction is driven by the overlay stage's act() each
        // frame.
        skip.addAction(new MilestoneWaitAction(this, skip));
        overlayStage.addActor(skip);
    }

    /** Shows the network error box once, on the game thread. */
    public void showNetworkError()
    {
        hideLoading();
        // A box that was closed is removed from its stage, so getStage() returns null and a new
        // box is built; while one is shown, further errors add nothing.
        if (networkErrorBox == null || networkErrorBox.getStage() == null)
        {
            networkErrorBox = new NetworkErrorApprovalBox(this);
            networkErrorBox.show(popupStage);
        }
    }

    /** Shows the stored special offers in a popup, or removes the popup when there are none. */
    public static void showSpecialOffers()
    {
        // Any previous popup is removed first, so at most one special-offers popup is on the popup
        // stage.
        if (game.specialOffersPopup != null)
        {
            game.specialOffersPopup.remove();
            game.specialOffersPopup = null;
        }
        if (Perets.staticSpecialOffers == null || !Perets.staticSpecialOffers.hasOffer())
        {
            // With no stored offers, or none available, the call only removes the old popup.
            return;
        }
        game.specialOffersPopup = new SpecialOffersPopup(game, Perets.staticSpecialOffers);
        game.popupStage.addActor(game.specialOffersPopup);
        GameLog.log(TAG, "Special offers shown: " + Perets.staticSpecialOffers.offers.size());
    }
}
