/*
 * Runnable that sets the wrapped ReadyView to VISIBLE each time it runs.
 */
package app.ui;

import android.view.View;

import flc.ast.view.ReadyView;

public class ShowViewRunnable implements Runnable {
    public final ReadyView readyView;

    public ShowViewRunnable(ReadyView view) {
        readyView = view;
    }

    @Override
    public void run() {
        readyView.setVisibility(View.VISIBLE);
    }
}
