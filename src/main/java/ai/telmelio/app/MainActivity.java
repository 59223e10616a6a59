/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity, adding none.
 */
package ai.telmelio.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
