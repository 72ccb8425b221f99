package br.com.as2.msgnatal;

/**
 * Permission names declared in the app manifest.
 */
public final class Manifest{
	/**
	 * Permission names are kept as string constants, matching the manifest.
	 */
	public static final class permission{
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = 
				"br.com.as2.msgnatal.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
