// Stands in for the device's EGL (android-all's EGLContext, whose EGLImpl needs native code that Robolectric
// lacks) so that AndroidGraphics.checkGL20 finds OpenGL ES 2.0. Test class path only, ahead of android-all.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

public abstract class EGLContext {
	/** An EGL10 that answers every call with success and eglChooseConfig with one matching config. */
	public static EGL getEGL () {
		// New proxy each call; android-all shares one EGLImpl.
		return (EGL)Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
			if (method.getName().equals("eglChooseConfig")) ((int[])args[4])[0] = 1;
			return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
		});
	}
}
