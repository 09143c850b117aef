package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garvario.mymobione.R;

public class ConfirmDialogFragment extends DialogFragment {

    PatternListener callback;

    public static ConfirmDialogFragment newInstance() {
        Bundle arguments = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        DateTimePicker dateTimePicker = (DateTimePicker) inflater.inflate(R.layout.date_time_picker2, null);
        AlertDialog.Builder withView = builder.setView(dateTimePicker);

        // decode the dialog message
        int messageMask = AlphaKey.value() ^ 0x647fe6ba;
        short messageKey = (short) (messageMask ^ BetaKey.value());
        int[] messageChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            messageChars[length] = codec.fromCode(code - (messageKey + messageKey + length));
            length++;
        }
        AlertDialog.Builder withMessage = withView.setMessage(new String(messageChars, 0, length));

        ShareClickListener positiveListener = new ShareClickListener(this, dateTimePicker);
        int positiveKey = AlphaKey.value();
        AlertDialog.Builder withPositive = withMessage.setPositiveButton(positiveKey ^ 0xe4920ee9, positiveListener);
        DialogCancelListener negativeListener = new DialogCancelListener(this);
        int negativeKey = EtaKey.value();
        withPositive.setNegativeButton(negativeKey ^ (0x5d712f9f ^ 0x5a5d58a8), negativeListener);

        return builder.create();
    }

    public void setCallback(PatternListener callback) {
        this.callback = callback;
    }
}
