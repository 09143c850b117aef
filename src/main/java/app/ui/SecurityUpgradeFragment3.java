/*
 * Shows a fragment whose button starts the activity built by MainActivity2.companion.createIntent.
 * onCreateView inflates a layout resource, stores its button in upgradeButton and wires the click.
 * onActivityCreated then sets that button's label, so it depends on onCreateView having run first.
 * It also finishes the host activity when UserUtil has no user for security upgrade. A static
 * initializer fills decodedValue once, when the class loads.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.garvario.mymobione.data.user.UserUtil;

public class SecurityUpgradeFragment3 extends Fragment {
    private Button upgradeButton;
    public static String decodedValue = "";

    static {
            int i = RandomSource.getSeedInt() ^ 0xfa1b93e0;
            int seedInt = SeedGenerator.intSeed();
            int i1 = seedInt ^ 0x9b8061af;
            decodedValue = ViewBindingFactory7.decodeString("",(short) (i ^ SeedGenerator.intSeed()),(short) (SeedGenerator.intSeed() ^ i1));
    }
    public static SecurityUpgradeFragment3 newInstance() {
        return new SecurityUpgradeFragment3();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View itemView = layoutInflater.inflate(0x7f0c00d0, viewGroup, false);
        this.upgradeButton =  itemView.findViewById(0x7f090065);
        this.upgradeButton.setOnClickListener(view -> {
            openUpgradeScreen();
        });
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (UserUtil.getInstance().getUser4SecurityUpgrade() == null ) {
            // finish() does not return from this method, so the button label below is still set.
            getActivity().finish();
        }
        this.upgradeButton.setText(0x7f120348);
    }

    private void openUpgradeScreen() {
            // getActivity() returns null once the fragment is detached, and the click then does
            // nothing.
            if (getActivity() != null) {
                Intent intent = MainActivity2.companion.createIntent(getActivity());
            try {
                    // Any Exception from TaskRegistry.cleanExpired is ignored, so the activity
                    // still starts.
                    TaskRegistry.cleanExpired();
                } catch (Exception e) {
                }
                startActivity(intent);
            }
    }
}
