/*
 * Plain stand-in for the hybrid runtime's main activity. That runtime is served by no
 * registry; this one only shows the installed app's own icon and label.
 */
package io.dcloud;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

public class PandoraEntryActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ApplicationInfo app = getApplicationInfo();
    PackageManager packageManager = getPackageManager();
    TextView view = new TextView(this);
    view.setText(app.loadLabel(packageManager));
    view.setCompoundDrawablesWithIntrinsicBounds(null, app.loadIcon(packageManager), null, null);
    setContentView(view);
  }
}
