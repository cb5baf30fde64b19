/*
 * The host's part on this machine: runs the game on libGDX's headless backend in place of a phone,
 * with the GL stand-in, a 1280x720 screen, an input that keeps the game's input processor for the
 * touches given to it, and a screen-awake listener that prints what the game asks.
 */
package com.raldaren.knightania.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.platform.IScreenAwakeListener;

/** Starts the game on the headless host. */
public class HeadlessStarter implements IScreenAwakeListener
{
    /** Creates the game, runs it and gives it a 1280x720 screen. */
    public static Assets launch(final IScreenAwakeListener listener)
    {
        MockGL.install();
        final Assets game = new Assets(listener);
        final HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = 30;
        new HeadlessApplication(game, config)
        {
            @Override
            protected void mainLoop()
            {
                Gdx.input = new MockInput()
                {
                    private InputProcessor processor;

                    @Override
                    public void setInputProcessor(final InputProcessor processor)
                    {
                        this.processor = processor;
                    }

                    @Override
                    public InputProcessor getInputProcessor()
                    {
                        return processor;
                    }
                };
                super.mainLoop();
            }
        };
        Gdx.app.postRunnable(() ->
        {
            Gdx.graphics = new HostGraphics(Gdx.graphics, 1280, 720);
            game.resize(1280, 720);
        });
        return game;
    }

    public static void main(final String[] args)
    {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
        {
            error.printStackTrace();
            System.exit(1);
        });
        launch(new HeadlessStarter());
    }

    @Override
    public void keepScreenOn()
    {
        System.out.println("screen: kept on");
    }

    @Override
    public void allowScreenOff()
    {
        System.out.println("screen: may turn off");
    }
}
