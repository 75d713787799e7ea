/*
 * Adds an APP_RESUME sync refresh ahead of BaseActivity's resume work. It is on by default and can
 * be switched off with setRefreshOnResume.
 */
package app.ui.activity;

public abstract class ResumeRefreshActivity extends BaseActivity {

    private boolean refreshOnResume = true;

    public void setRefreshOnResume(boolean value) {
        this.refreshOnResume = value;
    }

    @Override
    protected void onResume() {
        if (refreshOnResume) sync.refresh("APP_RESUME");
        super.onResume();
    }

}
