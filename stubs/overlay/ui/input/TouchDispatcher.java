package overlay.ui.input;

import android.view.MotionEvent;
import android.view.View;

import overlay.ui.dialog.DialogStack;

/**
 * Replacement for the overlay UI library's touch dispatcher: hands a touch to the top dialog.
 */
public class TouchDispatcher {
	private static final TouchDispatcher instance = new TouchDispatcher();

	public static TouchDispatcher getInstance() {
		return instance;
	}

	public void dispatch(MotionEvent event) {
		System.out.println("TouchDispatcher.dispatch(" + event.getActionMasked() + ")");
		View top = DialogStack.getInstance().top();
		if (top != null) {
			top.dispatchTouchEvent(event);
		}
	}
}
