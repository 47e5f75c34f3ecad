/*
 * Plain stand-in for the hybrid runtime's entry activity. That runtime is served by no
 * registry; this one only hands on to the main activity.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PandoraEntry extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(this, PandoraEntryActivity.class));
    finish();
  }
}
