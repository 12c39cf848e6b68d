package overlay.ui.dialog;

import android.view.View;

import java.util.ArrayDeque;

/**
 * Replacement for the overlay UI library's stack of open dialogs.
 */
public class DialogStack {
	private static final DialogStack instance = new DialogStack();
	private final ArrayDeque<View> dialogs = new ArrayDeque<View>();

	public static DialogStack getInstance() {
		return instance;
	}

	public int size() {
		return dialogs.size();
	}

	/** The dialog on top, or null when none is open. */
	public View top() {
		return dialogs.peek();
	}
}
