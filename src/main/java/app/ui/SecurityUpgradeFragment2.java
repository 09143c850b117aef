package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvario.mymobione.data.user.UserUtil;

public class SecurityUpgradeFragment2 extends BaseFragment2 implements MessageView, View.OnClickListener {

    public static final String ARG_KEY;
    private static final String STATE_KEY;

    static {
        int argMask = (0x283c3469 ^ 0x5da7d0c2) ^ 0x8a641cb2;
        int argOffset = EpsilonKey.value() ^ 0xc86bde97;
        int firstSeed = BetaKey.value();
        int secondSeed = BetaKey.value();
        ARG_KEY = ZetaCipher.decode("", (short) (argMask ^ firstSeed), (short) (argOffset ^ secondSeed));

        // decode the state key
        int stateMask = AlphaKey.value() ^ (0x0ce036d0 ^ 0x689f8cf0);
        short stateKey = (short) (stateMask ^ DeltaKey.value());
        short stateStep = (short) (DeltaKey.value() ^ (0x0b356c98 ^ 0xf4cacb33));
        int[] stateChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int product = length * stateStep;
            stateChars[length] = codec.fromCode(code - (product ^ stateKey));
            length++;
        }
        STATE_KEY = new String(stateChars, 0, length);
    }

    private ValueChangeListener presenter;

    private String mode = "";

    private ImageView iconView;
    private TextView subtitleView;
    private TextView titleView;
    private Button actionButton;
    private TextView extraView;
    private TextView linkView;

    public static SecurityUpgradeFragment2 newInstance(String mode) {
        SecurityUpgradeFragment2 fragment = new SecurityUpgradeFragment2();
        Bundle args = new Bundle();
        int keyMask = 0x7aad538a ^ 0x855298f9;
        int keySeed = GammaKey.value();
        args.putString(EtaCipher.decode("", (short) (keySeed ^ keyMask),
                (short) (GammaKey.value() ^ (0x4b3d1510 ^ 0x791da647 ^ 0xcddf5977))), mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();

            // decode the argument key
            int keyMask = 0x4c391ba5 ^ 0x13ac86fd;
            short keyBase = (short) (DeltaKey.value() ^ (keyMask ^ 0xa06a7440));
            int[] keyChars = new int["".length()];
            StringCursor keyCursor = new StringCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int ch = keyCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = CipherTable.KEYS;
                short tableKey = table[keyLength % table.length];
                keyChars[keyLength] = codec.fromCode(code - (tableKey ^ (keyBase + keyLength)));
                keyLength++;
            }
            String key = new String(keyChars, 0, keyLength);

            // decode the default mode
            int defaultSeed = BetaKey.value();
            int defaultMask = 0x4b179866 ^ 0x117254c5;
            short defaultKey = (short) (AlphaKey.value() ^ (defaultMask ^ defaultSeed));
            int[] defaultChars = new int["".length()];
            StringCursor defaultCursor = new StringCursor("");
            int defaultLength = 0;
            while (defaultCursor.hasNext()) {
                int ch = defaultCursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                defaultChars[defaultLength] = codec.fromCode((defaultKey ^ defaultLength) + code);
                defaultLength++;
            }
            mode = arguments.getString(key, new String(defaultChars, 0, defaultLength));
        }
        new CouponPresenter2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = AlphaKey.value() ^ (0x5019feaf ^ 0xb495f020);
        View v = inflater.inflate(layoutResId, container, false);

        iconView = v.findViewById(0x55c72f39 ^ 0x43efd02e ^ 0x6921fddc);
        int subtitleKey = EpsilonKey.value();
        subtitleView = v.findViewById(subtitleKey ^ 0x489d5eb4);
        int titleKey = GammaKey.value();
        titleView = v.findViewById(titleKey ^ (0x0ab66b28 ^ 0xbe8386bf));
        actionButton = v.findViewById(0x64fcd535 ^ 0x1bf5d550);
        actionButton.setOnClickListener(this);
        extraView = v.findViewById(0x77148964 ^ 0x081d8ee6);
        linkView = v.findViewById(0x27855399 ^ 0x4be86be5 ^ 0x13643fff);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String current = mode;
        int modeIndex = -1;
        switch (current.hashCode()) {
            case 49: {
                int firstMask = 0x4639ae31 ^ 0x4f051f7f;
                int secondMask = 0x515975a4 ^ 0x3e560c9d;
                if (current.equals(BetaCipher.decode("", (short) (EpsilonKey.value() ^ (firstMask ^ 0x093cd60f)),
                        (short) (EpsilonKey.value() ^ (secondMask ^ 0x6f0f6724))))) {
                    modeIndex = 0;
                }
                break;
            }
            case 50: {
                int mask = 0x16307e4d ^ 0x0f93b0b3;
                if (current.equals(AlphaCipher.decode("", (short) (BetaKey.value() ^ (mask ^ 0xe65c126f))))) {
                    modeIndex = 1;
                }
                break;
            }
            case 51: {
                int deltaMask = DeltaKey.value() ^ (0x15a2f170 ^ 0x1046b60e);
                int gammaMask = GammaKey.value() ^ (0x533efd07 ^ 0x67fde22b);
                int firstSeed = BetaKey.value();
                int secondSeed = BetaKey.value();
                if (current.equals(EpsilonCipher.decode("", (short) (deltaMask ^ firstSeed),
                        (short) (gammaMask ^ secondSeed)))) {
                    modeIndex = 2;
                }
                break;
            }
            default:
                break;
        }
        switch (modeIndex) {
            case 0:
            case 2: {
                iconView.setImageResource(0x5dedb7b0 ^ 0x22e5b5ef);
                subtitleView.setVisibility(View.GONE);
                int titleKey = AlphaKey.value();
                titleView.setText(titleKey ^ 0xe4920d1b);
                break;
            }
            case 1: {
                iconView.setImageResource((0x78cb48f6 ^ 0x1428b587) ^ 0x13ebff2f);
                subtitleView.setText(0x22c757bb ^ 0x5dd554fd);
                subtitleView.setVisibility(View.VISIBLE);
                titleView.setText(GammaKey.value() ^ ~(0x4b072abe ^ 0x00d63cbc));
                String phone = DeepLinkLauncher.getCustomerServicePhone();
                extraView.setVisibility(View.VISIBLE);
                linkView.setText(phone);
                linkView.setVisibility(View.VISIBLE);
                linkView.setOnClickListener(new FragmentClickListener(this));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int key = ZetaKey.value();
        if (id == (key ^ 0x3590095c)) {
            requestUpgrade();
        }
    }

    private void requestUpgrade() {
        String id = UserUtil.getInstance().getUser4SecurityUpgrade().getId();
        String password = UserUtil.getInstance().getUser4SecurityUpgrade().getPassword();
        presenter.onValueChanged(id, password);
    }

    @Override
    public void setPresenter(ValueChangeListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        UserUtil.getInstance().clearUser4SecurityUpgrade();
        int key = ZetaKey.value();
        String title = getString(key ^ 0x358b091a);
        int buttonKey = AlphaKey.value();
        showPopup(title, message, getString(buttonKey ^ 0xe4920ee9), view -> {
            getActivity().finish();
            return true;
        }, null, null);
    }

    @Override
    public void showLoading4() {
        Intent intent = new Intent(getActivity(), BankWebActivity.class);
        int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.setFlags(flag);
        try {
            TaskRegistry.prepare();
        } catch (Exception ignored) {
        }
        startActivity(intent);
    }
}
