// Stand-in for the device's EGLContext (test class path only, for Robolectric): the real getEGL() gives the native
// EGLImpl, which Robolectric cannot load. This getEGL() gives an EGL10 that answers one config, one display, true
// for every boolean call and EGL_SUCCESS for every int call.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext
{
    private static final EGLDisplay DISPLAY = new EGLDisplay() {};

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (method.getName().equals("eglChooseConfig"))
                {
                    if (args[2] != null && ((EGLConfig[]) args[2]).length > 0)
                    {
                        ((EGLConfig[]) args[2])[0] = new EGLConfig() {};
                    }
                    ((int[]) args[4])[0] = 1;
                }
                if (type == boolean.class) return true;
                if (type == int.class) return EGL10.EGL_SUCCESS;
                if (type == String.class) return "";
                if (type == EGLDisplay.class) return DISPLAY;
                if (type == EGLSurface.class) return new EGLSurface() {};
                if (type == EGLContext.class) return new EGLContext()
                {
                    @Override
                    public GL getGL()
                    {
                        return null;
                    }
                };
                return null;
            });

    public static EGL getEGL()
    {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
