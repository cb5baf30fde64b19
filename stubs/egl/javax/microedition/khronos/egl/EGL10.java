// Stand-in for the device's EGL10 (test class path only, for Robolectric): the same constants and methods as the
// real interface, whose static init builds native EGL_NO_* handles; here the EGL_NO_* handles are plain objects.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public interface EGL10 extends EGL
{
    int EGL_SUCCESS = 0x3000, EGL_NOT_INITIALIZED = 0x3001, EGL_BAD_ACCESS = 0x3002, EGL_BAD_ALLOC = 0x3003,
        EGL_BAD_ATTRIBUTE = 0x3004, EGL_BAD_CONFIG = 0x3005, EGL_BAD_CONTEXT = 0x3006,
        EGL_BAD_CURRENT_SURFACE = 0x3007, EGL_BAD_DISPLAY = 0x3008, EGL_BAD_MATCH = 0x3009,
        EGL_BAD_NATIVE_PIXMAP = 0x300a, EGL_BAD_NATIVE_WINDOW = 0x300b, EGL_BAD_PARAMETER = 0x300c,
        EGL_BAD_SURFACE = 0x300d, EGL_BUFFER_SIZE = 0x3020, EGL_ALPHA_SIZE = 0x3021, EGL_BLUE_SIZE = 0x3022,
        EGL_GREEN_SIZE = 0x3023, EGL_RED_SIZE = 0x3024, EGL_DEPTH_SIZE = 0x3025, EGL_STENCIL_SIZE = 0x3026,
        EGL_CONFIG_CAVEAT = 0x3027, EGL_CONFIG_ID = 0x3028, EGL_LEVEL = 0x3029, EGL_MAX_PBUFFER_HEIGHT = 0x302a,
        EGL_MAX_PBUFFER_PIXELS = 0x302b, EGL_MAX_PBUFFER_WIDTH = 0x302c, EGL_NATIVE_RENDERABLE = 0x302d,
        EGL_NATIVE_VISUAL_ID = 0x302e, EGL_NATIVE_VISUAL_TYPE = 0x302f, EGL_SAMPLES = 0x3031,
        EGL_SAMPLE_BUFFERS = 0x3032, EGL_SURFACE_TYPE = 0x3033, EGL_TRANSPARENT_TYPE = 0x3034,
        EGL_TRANSPARENT_BLUE_VALUE = 0x3035, EGL_TRANSPARENT_GREEN_VALUE = 0x3036,
        EGL_TRANSPARENT_RED_VALUE = 0x3037, EGL_NONE = 0x3038, EGL_LUMINANCE_SIZE = 0x303d,
        EGL_ALPHA_MASK_SIZE = 0x303e, EGL_COLOR_BUFFER_TYPE = 0x303f, EGL_RENDERABLE_TYPE = 0x3040,
        EGL_SLOW_CONFIG = 0x3050, EGL_NON_CONFORMANT_CONFIG = 0x3051, EGL_TRANSPARENT_RGB = 0x3052,
        EGL_RGB_BUFFER = 0x308e, EGL_LUMINANCE_BUFFER = 0x308f, EGL_VENDOR = 0x3053, EGL_VERSION = 0x3054,
        EGL_EXTENSIONS = 0x3055, EGL_HEIGHT = 0x3056, EGL_WIDTH = 0x3057, EGL_LARGEST_PBUFFER = 0x3058,
        EGL_RENDER_BUFFER = 0x3086, EGL_COLORSPACE = 0x3087, EGL_ALPHA_FORMAT = 0x3088,
        EGL_HORIZONTAL_RESOLUTION = 0x3090, EGL_VERTICAL_RESOLUTION = 0x3091, EGL_PIXEL_ASPECT_RATIO = 0x3092,
        EGL_SINGLE_BUFFER = 0x3085, EGL_CORE_NATIVE_ENGINE = 0x305b, EGL_DRAW = 0x3059, EGL_READ = 0x305a,
        EGL_DONT_CARE = -1, EGL_PBUFFER_BIT = 1, EGL_PIXMAP_BIT = 2, EGL_WINDOW_BIT = 4;

    /**
     * EGL_DEFAULT_DISPLAY is a fresh object in this stub, whereas Android's EGL10 sets it to null,
     * so code that checks it against null behaves differently here.
     */
    Object EGL_DEFAULT_DISPLAY = new Object();
    EGLDisplay EGL_NO_DISPLAY = new EGLDisplay() {};
    EGLContext EGL_NO_CONTEXT = new EGLContext()
    {
        @Override
        public GL getGL()
        {
            return null;
        }
    };
    EGLSurface EGL_NO_SURFACE = new EGLSurface() {};

    boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int size, int[] numConfig);
    boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap);
    EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList);
    EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList);
    EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList);
    EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList);
    boolean eglDestroyContext(EGLDisplay display, EGLContext context);
    boolean eglDestroySurface(EGLDisplay display, EGLSurface surface);
    boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);
    boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] numConfig);
    EGLContext eglGetCurrentContext();
    EGLDisplay eglGetCurrentDisplay();
    EGLSurface eglGetCurrentSurface(int readdraw);
    EGLDisplay eglGetDisplay(Object nativeDisplay);
    int eglGetError();
    boolean eglInitialize(EGLDisplay display, int[] majorMinor);
    boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context);
    boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value);
    String eglQueryString(EGLDisplay display, int name);
    boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value);
    boolean eglReleaseThread();
    boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface);
    boolean eglTerminate(EGLDisplay display);
    boolean eglWaitGL();
    boolean eglWaitNative(int engine, Object bindTarget);
}
