package com.ss.XiJunzzShiPeiJuZi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ss.XiJunzzShiPeiJuZi.data.GameData;

/**
 * Asks whether to leave the game. Confirming sets GameData.bol_exit, so MainActivity tears itself
 * down when it resumes; cancelling leaves the game running.
 */
public class ExitActivity extends Activity implements DialogInterface.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this).setMessage(R.string.exit_question)
				.setPositiveButton(R.string.exit_ok, this)
				.setNegativeButton(R.string.exit_cancel, this)
				.setCancelable(false).show();
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE)
			GameData.bol_exit = true;
		dialog.dismiss();
		finish();
	}
}
