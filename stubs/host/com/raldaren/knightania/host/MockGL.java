/*
 * Stand-in for the device's OpenGL renderer on libGDX's headless host (which leaves Gdx.gl null).
 * Every call does nothing; handles come back fresh and non-zero, and shaders report that they
 * compiled and linked, so textures, fonts, sprite batches and stages can be made and drawn.
 */
package com.raldaren.knightania.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** Installs a GL20 whose calls do nothing. */
public final class MockGL
{
    private static final AtomicInteger handles = new AtomicInteger(1);

    private MockGL()
    {
    }

    /** Sets Gdx.gl and Gdx.gl20 to the stand-in. */
    public static void install()
    {
        final GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) ->
        {
            final String name = method.getName();
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
            {
                final IntBuffer params = (IntBuffer) args[2];
                params.put(params.position(), 1);
                return null;
            }
            final Class<?> type = method.getReturnType();
            if (type == int.class)
            {
                return name.startsWith("glGen") || name.startsWith("glCreate") ? handles.getAndIncrement() : 0;
            }
            if (type == boolean.class)
            {
                return false;
            }
            if (type == float.class)
            {
                return 0f;
            }
            return type == String.class ? "" : null;
        });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }
}
