/*
 * Stand-in for an obfuscated support-library activity that no registry serves: PlayHomeActivity
 * extends it, so it is a plain android.app.Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
}
