package app.work;

import com.alvaria.nillauncher.Launcher;

import sizing.SizeClassifier;

/**
 * [ReloadTask]
 * 레이아웃이 준비된 경우 검색 바를 갱신하는 후속 작업입니다.
 */
public final class ReloadTask implements Runnable {
    public final int action;

    public ReloadTask(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        // The search bar is refreshed only once the layout is ready and classify returns 0 to 4.
        // Any other result does nothing.
        if (Launcher.layoutReady) {
            int action = SizeClassifier.classify(this.action);
            if (action != 0) {
                if (action == 1) {
                    Launcher.instance.getSearchBar().refresh();
                } else if (action == 2) {
                    Launcher.instance.getSearchBar().refresh();
                } else if (action == 3 || action == 4) {
                    Launcher.instance.getSearchBar().refresh();
                }
            } else {
                Launcher.instance.getSearchBar().refresh();
            }
        }
    }
}
