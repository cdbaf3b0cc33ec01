package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * "Join Table" of Play with friends' "Enter Code" dialog (kind 10): an empty code shows the
 * dialog's "invalid" line; a code is sent as JPTB {randomNo, type "code", id} to join that table.
 */
public final class JoinCodeListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity screen;
    public final EditText codeText;

    public JoinCodeListener(int kind, MainActivity screen, EditText codeText) {
        this.kind = kind;
        this.screen = screen;
        this.codeText = codeText;
    }

    @Override
    public void onClick(View view) {
        String code = codeText.getText().toString().trim();
        TextView invalid = screen.joinDialog.findViewById(R.id.txtinvalid);
        if (code.isEmpty()) {
            invalid.setVisibility(View.VISIBLE);
            return;
        }
        invalid.setVisibility(View.INVISIBLE);
        try {
            JSONObject data = new JSONObject();
            data.put("randomNo", code);
            data.put("type", "code");
            data.put("id", PreferenceManager.getSavedUserId());
            JSONObject request = new JSONObject();
            request.put("en", "JPTB");
            request.put("data", data);
            ConnectionManager.send(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.dismissDialog(screen, screen.joinDialog);
        screen.runOnUiThread(new MessageRunnable(6, screen, screen.getResources().getString(R.string.PleaseWait)));
    }
}
