package info.camposha.nationalgeographic.view.activities;

import app.base.BaseActivity;

/** A screen that the cards open; its content is not part of this app yet. */
public class UpgradeActivity extends BaseActivity {
}
