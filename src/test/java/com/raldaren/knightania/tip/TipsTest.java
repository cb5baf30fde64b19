/*
 * Checks the loading screen built around the stored tip, the TipManager rotation through the
 * TipType values, and the texts those types produce. The first test sets the stored tip index,
 * puts a LoadingScreen on its own 1280x720 stage and reads its children by position. The second
 * drives nextTipType from the last index round to the first and reads the saved index back from
 * the preferences file. The third compares tip texts with config numbers filled in.
 */
package com.raldaren.knightania.tip;

import static org.junit.Assert.*;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.raldaren.knightania.TestGame;
import com.raldaren.knightania.assets.ButtonPatches;
import com.raldaren.knightania.util.storage.LocalStorage;
import com.raldaren.knightania.utils.balance.BalanceConfig;

import org.junit.Test;

/** The loading screen with its tip, the tip rotation and the tip texts. */
public class TipsTest
{
    /**
     * Storage key for the index of the next tip to show, written through LocalStorage and read
     * back from the preferences file below.
     */
    private static final String KEY = "nTIPIPIPI";

    @Test
    public void loadingScreenShowsNextTipAndTakesInput()
    {
        TestGame.start();
        TestGame.onGame(() ->
        {
            // Sets the next tip to catapultTip before the screen is built, so it is the tip the
            // screen shows.
            LocalStorage.putInt(KEY, TipType.catapultTip.ordinal());
            LoadingScreen screen = new LoadingScreen();
            Stage stage = new Stage(new FitViewport(1280, 720));
            // Centring the camera on a 1280x720 viewport makes stage and screen coordinates line
            // up, so touchDown(640, 360) lands in the middle.
            stage.getViewport().update(1280, 720, true);
            boolean[] belowTouched = { false };
            // A full-size actor added before the screen, so it lies underneath and records whether
            // a touch gets through.
            Actor below = new Actor();
            below.setBounds(0, 0, 1280, 720);
            below.addListener(new InputListener()
            {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    return belowTouched[0] = true;
                }
            });
            stage.addActor(below);
            stage.addActor(screen);
            screen.validate();

            // The child indices tie the test to the screen's layout. The last child is the loading
            // label, child 3 is a table holding the tip, and child 1 is a container holding the
            // picture.
            assertEquals("Loading...", ((Label) screen.getChildren().peek()).getText().toString());
            Label tip = (Label) ((Table) screen.getChildren().get(3)).getChildren().first();
            assertEquals(TipType.getTipText(TipType.catapultTip), tip.getText().toString());
            AssetManager manager = ButtonPatches.instance.assetManager;
            String path = "data/GUI/Tips/Artboard 10.jpg";
            Image picture = (Image) ((Container<?>) screen.getChildren().get(1)).getActor();
            // The picture must be the very texture the shared asset manager holds for that path.
            assertSame(manager.get(path, Texture.class), ((TextureRegionDrawable) picture.getDrawable()).getRegion().getTexture());

            // The touch is handled by the screen and never reaches the actor below.
            assertTrue(stage.touchDown(640, 360, 0, 0));
            assertFalse(belowTouched[0]);

            screen.remove();
            // Removing the screen unloads its picture from the asset manager.
            assertFalse(manager.isLoaded(path, Texture.class));
            assertNull(screen.getParent());
            stage.dispose();
        });
    }

    @Test
    public void tipsRotateWrapAndPersist()
    {
        TestGame.start();
        TipType[] all = TipType.values();
        TestGame.onGame(() ->
        {
            TipManager tips = TipManager.getInstance();
            LocalStorage.putInt(KEY, all.length - 1);
            // From the last index, nextTipType gives the last tip and then wraps to the first.
            // After that the saved index is 1, the tip to show next.
            assertEquals(all[all.length - 1], tips.nextTipType());
            assertEquals(all[0], tips.nextTipType());
            // A fresh HeadlessPreferences reads the file anew, so this shows the index was written
            // out, not just held in memory.
            assertEquals(1, new HeadlessPreferences("knightania", ".prefs/").getInteger(KEY, -1));
            assertEquals(all[1], tips.nextTipType());
        });
    }

    @Test
    public void tipTextsFillConfigNumbers()
    {
        // The numbers in these texts come from the balance config.
        assertEquals("Soldiers take only 25% of the damage from arrows.", TipType.getTipText(TipType.soldiersTip));
        assertEquals("A battle starts with 90 seconds; each building you destroy gives 5 more.",
                TipType.getTipText(TipType.destroyingBuildingsGiveTime));
        assertEquals("Win battles to gain trophies, up to 5000.", TipType.getTipText(TipType.tropies));
        assertEquals("A mage's ki ball does 2 times the damage to buildings.",
                TipType.getTipText(TipType.mageAttackMultipilesAgainstBuildings));
        assertEquals("Take revenge on who attacked you to win 10 trophies.", TipType.getTipText(TipType.arenaTip));
        assertEquals("Ambrosia makes your warriors stronger for one battle.", TipType.getTipText(TipType.powerJuice));
        for (TipType type : TipType.values())
        {
            String text = TipType.getTipText(type);
            // Every tip must have its own text: not empty, not the config's default text, and with
            // no unfilled brace placeholder.
            assertTrue(type.name(), !text.isEmpty() && !text.equals(BalanceConfig.getInstance().TIP_DEFAULT) && !text.contains("{"));
        }
    }
}
