/*
 * Attaches a ClickListener that, on each click, plays a sound, starts a fresh press animation and
 * then runs the caller's callback, in that order. Sounds are loaded on first use and cached in one
 * static map shared by every clickable. The cache also records files that are missing, so a
 * missing file is looked up only once.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;

/**
 * Makes actors clickable: a click plays the sound, runs the click animation, then the after method.
 */
public class ClickableFactory
{
    /**
     * Maps each sound to its loaded Sound, or to null when its file was absent. containsKey, not
     * get, tells a cached miss apart from a sound that has not been loaded yet.
     */
    private static final ObjectMap<Sounds, Sound> SOUNDS = new ObjectMap<Sounds, Sound>();

    public static void setClick(Actor actor, EvoActions action, Sounds sound, AfterMethod after)
    {
        setClick(actor, actor, action, sound, after);
    }

    /**
     * Clicks are taken on clickable; the animation runs on animated.
     */
    public static void setClick(Actor clickable, final Actor animated, final EvoActions action, final Sounds sound, final AfterMethod after)
    {
        // Touch is enabled here so that an actor which was untouchable still receives the click.
        clickable.setTouchable(Touchable.enabled);
        clickable.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                playSound(sound);
                // Setting the origin to the centre makes the press animation scale about the
                // middle of the actor instead of its lower-left corner.
                animated.setOrigin(Align.center);
                animated.addAction(ActionsFactory.create(action));
                // after must be non-null. It runs at once, without waiting for the animation to
                // finish.
                after.after();
            }
        });
    }

    /**
     * Plays data/Sounds/NAME.mp3; nothing happens without audio or without the file.
     */
    private static void playSound(Sounds sound)
    {
        if (Gdx.audio == null || sound == null)
        {
            return;
        }
        if (!SOUNDS.containsKey(sound))
        {
            FileHandle file = Gdx.files.internal("data/Sounds/" + sound.name() + ".mp3");
            SOUNDS.put(sound, file.exists() ? Gdx.audio.newSound(file) : null);
        }
        Sound s = SOUNDS.get(sound);
        if (s != null)
        {
            s.play();
        }
    }
}
