/*
 * Runs AndroidStarter under Robolectric against a local GameServer, whose URL reaches the game
 * through the knightania.server system property and is restored after each test. The tests check
 * several things: the resumed activity becomes Gdx.app and the starter of the screen-flag
 * listener; a TimeChangedReceiver is registered only while the activity is resumed;
 * FLAG_KEEP_SCREEN_ON follows the listener's calls; and a timezone broadcast queues a
 * DeviceTimeChangedRunnable that posts game data. Broadcasts and handler messages are delivered
 * only when the main looper is idled, so each test idles it before asserting.
 */
package com.raldaren.knightania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonValue;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.raldaren.knightania.server.GameServer;
import com.raldaren.knightania.settings.GameSettings;
import com.raldaren.knightania.utils.StringEncoder;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Android start, its screen flag, clock and handler jobs, and the install receiver, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidShellTest
{
    /**
     * Broadcast action that simulates a store install referral; the tests send it straight to the
     * application context.
     */
    private static final String INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    private GameServer server;
    private String serverUrl;

    @Before
    public void startServer()
    {
        // Port 0 lets the server take any free port, which port() then reports.
        server = GameServer.start(0);
        // setProperty returns the previous value, kept here so stopServer can put it back.
        serverUrl = System.setProperty("knightania.server", "http://127.0.0.1:" + server.port());
    }

    /** Stops the server and gives the other tests of this JVM their server back. */
    @After
    public void stopServer()
    {
        server.stop();
        // A null value means the property was unset before; it is cleared rather than set, because
        // System.setProperty rejects a null value.
        if (serverUrl == null)
        {
            System.clearProperty("knightania.server");
        }
        else
        {
            System.setProperty("knightania.server", serverUrl);
        }
    }

    @Test
    public void startCreatesTheGameAndListensForClockChangesWhileResumed()
    {
        // setup() drives the activity through create, start and resume, so the receiver count
        // below is the count for the resumed state.
        final ActivityController<AndroidStarter> controller = Robolectric.buildActivity(AndroidStarter.class).setup();
        final AndroidStarter starter = controller.get();
        assertSame(starter, Gdx.app);
        final Assets game = (Assets) starter.getApplicationListener();
        assertSame(starter, ((ScreenFlagListener) game.screenAwakeListener).starter);
        assertEquals(1, clockReceivers(starter));
        // After pause the count must drop to zero, so the receiver is unregistered and not only
        // ignored.
        controller.pause();
        assertEquals(0, clockReceivers(starter));
    }

    @Test
    public void gameKeepsTheScreenOnAndAllowsItOff()
    {
        final AndroidStarter starter = Robolectric.buildActivity(AndroidStarter.class).setup().get();
        final Assets game = (Assets) starter.getApplicationListener();
        game.screenAwakeListener.keepScreenOn();
        assertTrue(keepsScreenOn(starter));
        game.screenAwakeListener.allowScreenOff();
        assertFalse(keepsScreenOn(starter));
    }

    @Test
    public void clockChangeSyncsWithTheServerOnTheGameThread() throws Exception
    {
        final AndroidStarter starter = Robolectric.buildActivity(AndroidStarter.class).setup().get();
        starter.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // Robolectric holds the broadcast until the main looper runs; idling it delivers the
        // broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver only queues work on the game's runnable list; the test then runs it by hand
        // on this thread.
        assertEquals(1, starter.getRunnables().size);
        assertTrue(starter.getRunnables().first() instanceof DeviceTimeChangedRunnable);
        starter.getRunnables().first().run();
        // The server records requests on its own threads, so the test polls instead of checking
        // once.
        await(server.requests, "POST /gamedata");
    }

    @Test
    public void starterMessageFinishesTheStarter()
    {
        final AndroidStarter starter = Robolectric.buildActivity(AndroidStarter.class).setup().get();
        // A message with what == 0 goes to the starter's handler; it is processed only when the
        // looper is idled.
        starter.handler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(starter.isFinishing());
    }

    @Test
    public void installStoresTheEncodedReferrerAndRegistersTheDevice() throws Exception
    {
        final Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(INSTALL_REFERRER).putExtra("referrer", "utm_source=friend"));
        shadowOf(Looper.getMainLooper()).idle();
        // The stored referrer is the StringEncoder form of the raw extra, made with the key and
        // salt from GameSettings.
        assertEquals(StringEncoder.encode("utm_source=friend", GameSettings.encodeKey, GameSettings.encodeSalt),
                storedReferrer(context));
        // Asks for the registration id that the device registration should have sent, so it can be
        // compared with what the server got.
        final String id = GoogleCloudMessaging.getInstance(context).register(context.getString(R.string.app_id));
        // A null item waits for any device record and returns the first one.
        final JsonValue device = await(server.devices, null);
        assertEquals(id, device.getString("registrationId"));
        assertEquals(Build.MODEL, device.get("info").getString("model"));
    }

    @Test
    public void installWithoutExtrasStoresTheEncodedEmptyReferrer()
    {
        final Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(INSTALL_REFERRER));
        shadowOf(Looper.getMainLooper()).idle();
        // Even without a referrer extra a value is written, so the lookup returns a string and not
        // its null default.
        assertEquals("", storedReferrer(context));
    }

    /** Waits up to 10 s for the item (any item when null) to reach the list. */
    private static <T> T await(final List<T> list, final T item) throws InterruptedException
    {
        // 100 rounds of 100 ms each give the 10 s limit.
        for (int i = 0; i < 100; i++)
        {
            // The list's own monitor is held for the check and the read, so both see one state as
            // long as writers lock the same list.
            synchronized (list)
            {
                if (item == null ? !list.isEmpty() : list.contains(item))
                {
                    // For a null item it returns the element found; otherwise it returns the item
                    // the caller passed.
                    return item == null ? list.get(0) : item;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the server did not get " + (item == null ? "it" : item) + ": " + list);
    }

    private static boolean keepsScreenOn(final AndroidStarter starter)
    {
        // The flag is one bit of the window's flags; masking it reports whether it is set,
        // whatever the other bits are.
        return (starter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static long clockReceivers(final AndroidStarter starter)
    {
        // Counts only TimeChangedReceiver instances among all receivers registered on the
        // application.
        return shadowOf(starter.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.broadcastReceiver instanceof TimeChangedReceiver).count();
    }

    private static String storedReferrer(final Context context)
    {
        // Reads the preference file and key the install path writes; null means nothing was
        // stored.
        return context.getSharedPreferences("es", Context.MODE_PRIVATE).getString("nsp_install_referrer", null);
    }
}
