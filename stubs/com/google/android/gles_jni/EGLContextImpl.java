// Stands in for the device's EGL context (android-all's EGLContextImpl, whose GLImpl needs native code that
// Robolectric lacks); EGL10.EGL_NO_CONTEXT builds one. Test class path only, ahead of android-all.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;

public class EGLContextImpl extends EGLContext {
	/**
	 * Ignores context, unlike android-all's, which keeps it.
	 */
	public EGLContextImpl (long context) {
	}
}
