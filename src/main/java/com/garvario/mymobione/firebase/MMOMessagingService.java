/*
 * Handles Firebase Cloud Messaging callbacks. On a token refresh it logs a label, hands the new
 * token to PushRegistrar and subscribes to a topic. On a data message, onMessageReceived reads the
 * title, body, custom JSON and link fields from the payload and asks getSourceTag to classify the
 * message. It then calls showNotification, which builds the Intent through createIntent, wraps it
 * in a PendingIntent and posts the notification. Field names, log labels, channel and group ids,
 * the intent action and the system service name are not written as literals. Each is rebuilt at
 * runtime, either by a per-character loop or by a decoder helper, keyed with values read from the
 * shared Source classes.
 */
package com.garvario.mymobione.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garvario.mymobione.main.data.NotificationCustomData;
import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import shared.BaseSource;
import app.ui.CharCodec;
import app.ui.ExemptActivity;
import shared.IntentFormatter;
import app.ui.KeyDecoder;
import app.ui.LabelDecoder;
import shared.MaskSource;
import shared.MixSource;
import app.ui.NotificationHelper;
import shared.OffsetSource;
import app.ui.PhraseDecoder;
import app.ui.PushRegistrar;
import shared.SaltSource;
import shared.SeedSource;
import shared.ShiftSource;
import app.ui.ShortLookup;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.TrackingStrings;
import shared.TwistSource;
import app.ui.WordDecoder;

public class MMOMessagingService extends FirebaseMessagingService {
    /**
     * Each of these constants is assigned exactly once, in the static initializer below, before
     * any instance method of the service runs.
     */
    public static final String TAG_FIREBASE;
    private static final String TAG_CMS;
    private static final String TAG_BANK;
    private static final String SN_CMS;

    // all keys, labels and tags are decoded at runtime
    static {
        // Two bitwise forms recur throughout this class. Both `~a & b | ~b & a` and `(a | b) & (~a
        // | ~b)` compute a ^ b, so every key here is a literal mixed by XOR with values from
        // SeedSource and SaltSource.
        int tagKey = 0x1802bf14 ^ 0x6429baa0 ^ 0x7c2b7029;
        int tagMask = SeedSource.value() ^ 0xfa1bcb19;
        int firstSalt = SaltSource.value();
        int secondSalt = SaltSource.value();
        // StringDecoder receives two 16-bit keys; the (short) casts keep only the low 16 bits of
        // each XOR result.
        TAG_FIREBASE = StringDecoder.decode("", (short) (~tagKey & firstSalt | ~firstSalt & tagKey), (short) ((secondSalt | tagMask) & (~secondSalt | ~tagMask)));
        int cmsBase = 0x3b51bdb9 ^ 0x2ba0ea5e;
        int cmsMask = (cmsBase | 0x10f15f57) & (~cmsBase | ~284254039);
        short cmsKey = (short) (SaltSource.value() ^ (0x37e816d0 ^ 0x3d235124 ^ 0xacb4592));
        int cmsSalt = SaltSource.value();
        TAG_CMS = TextDecoder.decode("", cmsKey, (short) ((cmsSalt | cmsMask) & (~cmsSalt | ~cmsMask)));
        int bankSalt = SaltSource.value();
        int bankBase = ~231043493 & 0x39e107f6 | ~971048950 & 0xdc571a5;
        int bankMask = ~bankBase & bankSalt | ~bankSalt & bankBase;
        // Java's `&` binds tighter than `^`, so this reads as SeedSource.value() ^ ((a | b) & (~a
        // | ~b)), which is the seed XOR (a ^ b).
        int bankStepMask = SeedSource.value() ^ (0x4da40223 | 0xb7bf924a) & (~1302594083 | ~-1212181942);
        int bankMaskValue = MaskSource.value();
        short bankKey = (short) ((bankMaskValue | bankMask) & (~bankMaskValue | ~bankMask));
        int bankStepValue = MaskSource.value();
        short bankStep = (short) ((bankStepValue | bankStepMask) & (~bankStepValue | ~bankStepMask));
        // The output array has one slot per source character, and each loop pass writes exactly
        // one slot, so bankLength can never run past the array.
        int[] bankChars = new int["".length()];
        StringCursor bankCursor = new StringCursor("");
        int bankLength = 0;
        while (bankCursor.hasNext()) {
            int code = bankCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            // The position key is index * step XORed with bankKey. The next line adds it to the
            // character, because (k & v) + (k | v) equals k + v. For example, k = 3 and v = 5 give
            // 1 + 7 = 8.
            int key = bankLength * bankStep ^ bankKey;
            bankChars[bankLength] = codec.fromCode((key & value) + (key | value));
            bankLength++;
        }
        // The ints are treated as code points, and only the first bankLength of them are used.
        TAG_BANK = new String(bankChars, 0, bankLength);
        int snOffset = OffsetSource.value();
        int snBase = (0x292011f | 0xc9ae84c9) & (~43122975 | ~-911309623);
        short snKey = (short) (ShiftSource.value() ^ (~snBase & snOffset | ~snOffset & snBase));
        int[] snChars = new int["".length()];
        StringCursor snCursor = new StringCursor("");
        int snLength = 0;
        while (snCursor.hasNext()) {
            int code = snCursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted down by snKey plus its position.
            snChars[snLength] = codec.fromCode(codec.toCode(code) - (snKey + snLength));
            // (n & 1) + (n | 1) is n + 1 by the same identity: n = 2 gives 0 + 3 = 3, and n = 3
            // gives 1 + 3 = 4.
            snLength = (snLength & 1) + (snLength | 1);
        }
        SN_CMS = new String(snChars, 0, snLength);
    }

    /**
     * Called when Firebase issues a new registration token. It logs a label, then passes the token
     * on for registration and topic subscription.
     */
    @Override
    public void onNewToken(String token) {
        // The base class runs before this class's own steps.
        super.onNewToken(token);
        StringBuilder builder = new StringBuilder();
        int baseValue = BaseSource.value();
        int tokenBase = (0x1c953618 | 0xb90f6d7d) & (~479540760 | ~-1190171267);
        int tokenMask = (baseValue | tokenBase) & (~baseValue | ~tokenBase);
        int offset = OffsetSource.value();
        short tokenKey = (short) (~tokenMask & offset | ~offset & tokenMask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted down by the key XOR its position. For example, key 6 at
            // index 3 subtracts 6 ^ 3 = 5.
            chars[length] = codec.fromCode(codec.toCode(code) - ((tokenKey | length) & (~tokenKey | ~length)));
            length++;
        }
        // Only the rebuilt label goes into the builder; the token string is never appended to this
        // log line.
        GarvarioLogger.logd(builder.append(new String(chars, 0, length)).toString());
        // The token is stored before the topic subscription, so the subscription runs after the
        // registrar already holds the new token.
        PushRegistrar.INSTANCE.updateToken(token);
        PushRegistrar.INSTANCE.subscribeTopic();
    }

    /**
     * Turns a data-only message into a notification. It fills title, body, sn and deeplinkUrl from
     * the payload map, then hands them to showNotification along with the tag from getSourceTag.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Messages with an empty data map stop here, so no notification is posted for them by this
        // method.
        if (message.getData().isEmpty()) {
            return;
        }
        Map<String, String> data = message.getData();
        StringBuilder builder = new StringBuilder();
        int dataBase = (0x275b8af6 | 0x275ba240) & (~660310774 | ~660316736);
        int shift = ShiftSource.value();
        short dataKey = (short) (~dataBase & shift | ~shift & dataBase);
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataLength = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] keys = ShortLookup.KEYS;
            short tableKey = keys[dataLength % keys.length];
            // The key is dataKey + index by the (a & b) + (a | b) identity. The next line
            // subtracts that key XOR the table entry, with the table cycled by index modulo its
            // length.
            int key = (dataKey & dataLength) + (dataKey | dataLength);
            dataChars[dataLength] = codec.fromCode(value - ((tableKey | key) & (~tableKey | ~key)));
            dataLength = (dataLength & 1) + (dataLength | 1);
        }
        // The rebuilt label is followed by the map's own toString, so every key/value pair of the
        // payload is logged.
        GarvarioLogger.logd(builder.append(new String(dataChars, 0, dataLength)).append(data).toString());
        int offset = OffsetSource.value();
        int titleMask = ~-885201760 & offset | ~offset & 0xcb3ce4a0;
        int maskValue = MaskSource.value();
        short titleKey = (short) (~titleMask & maskValue | ~maskValue & titleMask);
        int[] titleKeyChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int code = titleCursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted up by its position XOR titleKey to form the payload key
            // that holds the title.
            titleKeyChars[titleLength] = codec.fromCode((~titleLength & titleKey | ~titleKey & titleLength) + codec.toCode(code));
            titleLength++;
        }
        String titleKeyName = new String(titleKeyChars, 0, titleLength);
        // The title falls back to a string resource whose id comes from BaseSource.value() XOR a
        // constant, so that value must resolve to a real resource id or getString throws.
        String title = data.containsKey(titleKeyName) ? data.get(titleKeyName)
                : getString(BaseSource.value() ^ (0x77f509f5 | 0x5282dbec) & (~2012547573 | ~1384307692));
        int bodyBase = ~-1820549953 & 0x6c834f17 | ~1820544791 & 0x937c9cbf;
        String bodyKeyName = WordDecoder.decode("", (short) (OffsetSource.value() ^ bodyBase));
        // The body comes from a primary key first. Only when that key is absent is a second key
        // name built, and if neither key is present the body is an empty string.
        boolean hasBody = data.containsKey(bodyKeyName);
        String sn = "";
        String body;
        if (hasBody) {
            body = data.get(bodyKeyName);
        } else {
            int fallbackMask = BaseSource.value() ^ (0x639ae9 | 0x5a065b4c) & (~6527721 | ~1510366028);
            short fallbackKey = (short) (MixSource.value() ^ fallbackMask);
            int[] fallbackChars = new int["".length()];
            StringCursor fallbackCursor = new StringCursor("");
            int fallbackLength = 0;
            while (fallbackCursor.hasNext()) {
                int code = fallbackCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                // (k & k) + (k | k) is 2k, and the carry loop below adds k once more, so sum ends
                // at 3k. For example, k = 4 gives 8 + 4 = 12.
                int sum = (fallbackKey & fallbackKey) + (fallbackKey | fallbackKey);
                int carry = fallbackKey;
                // This loop is plain addition without `+`. XOR adds without carries, and the AND
                // shifted left carries into the next bit. For example, 5 + 3 runs 5,3 → 6,2 → 4,4
                // → 0,8 → 8,0, giving 8.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Together with the value loop below, the character becomes value + 3 *
                // fallbackKey + index.
                int total = (sum & fallbackLength) + (sum | fallbackLength);
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                fallbackChars[fallbackLength] = codec.fromCode(total);
                fallbackLength = (fallbackLength & 1) + (fallbackLength | 1);
            }
            String fallbackKeyName = new String(fallbackChars, 0, fallbackLength);
            body = data.containsKey(fallbackKeyName) ? data.get(fallbackKeyName) : "";
        }
        int customBase = (~1357737032 & 0x3a9ed6d7 | ~983488215 & 0x50ed6c48) ^ 0x6a7385fe;
        // The presence of this key selects between the JSON custom-data path and the plain
        // link-field path.
        String customKeyName = KeyDecoder.decode("", (short) (MixSource.value() ^ customBase));
        String deeplinkUrl;
        if (data.containsKey(customKeyName)) {
            // This is set before parsing, so if Gson or the getters throw, the catch leaves
            // deeplinkUrl empty and sn as it was.
            deeplinkUrl = "";
            try {
                NotificationCustomData customData = new Gson().fromJson(data.get(customKeyName), NotificationCustomData.class);
                // A JSON object with no link yields an empty string rather than null, which
                // downstream length and isEmpty checks need.
                if (customData.getDeeplinkUrl() == null) {
                    deeplinkUrl = "";
                } else {
                    deeplinkUrl = customData.getDeeplinkUrl();
                }
                // The sn value is replaced only by a non-null value, so it stays the empty string
                // set earlier when the JSON lacks it.
                if (customData.getSn() != null) {
                    sn = customData.getSn();
                }
            } catch (Exception e) {
                // unreadable custom data keeps the values read so far
            }
        } else {
            short linkKey = (short) (TwistSource.value() ^ (0x39a96125 ^ 0x39a9009e));
            int[] linkChars = new int["".length()];
            StringCursor linkCursor = new StringCursor("");
            int linkLength = 0;
            while (linkCursor.hasNext()) {
                int code = linkCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                // The key is 2 * linkKey + index, and the next line adds it to the character via
                // (k & v) + (k | v) = k + v.
                int key = (linkKey & linkKey) + (linkKey | linkKey) + linkLength;
                linkChars[linkLength] = codec.fromCode((key & value) + (key | value));
                linkLength++;
            }
            String linkKeyName = new String(linkChars, 0, linkLength);
            if (data.containsKey(linkKeyName)) {
                deeplinkUrl = data.get(linkKeyName);
                // A key mapped to null still yields an empty deeplinkUrl.
                if (deeplinkUrl == null) {
                    deeplinkUrl = "";
                }
            } else {
                deeplinkUrl = "";
            }
        }
        // Both sn and deeplinkUrl are non-null on every path above. getSourceTag calls toLowerCase
        // and length on them, and createIntent calls isEmpty.
        showNotification(getSourceTag(sn, deeplinkUrl), sn, title, body, deeplinkUrl);
    }

    /**
     * Chooses one of three tags. The first is used when sn lacks a marker substring and there is
     * no deeplink. The second is used when sn is empty but a deeplink exists. The third covers a
     * non-empty sn that has the marker or comes with a deeplink. Each tag is rebuilt by its own
     * loop.
     */
    private String getSourceTag(String sn, String deeplinkUrl) {
        // toLowerCase() uses the default locale, and the marker match is made against this lowered
        // copy.
        String lowerSn = sn.toLowerCase();
        int maskValue = MaskSource.value();
        short markerKey = (short) (SeedSource.value() ^ (maskValue | 0xc86bc345) & (~maskValue | ~-932461755));
        int[] markerChars = new int["".length()];
        StringCursor markerCursor = new StringCursor("");
        int markerLength = 0;
        while (markerCursor.hasNext()) {
            int code = markerCursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted down by its position XOR markerKey. The carry loop that
            // follows adds 1 to markerLength.
            markerChars[markerLength] = codec.fromCode(codec.toCode(code) - (~markerLength & markerKey | ~markerKey & markerLength));
            int carry = 1;
            while (carry != 0) {
                int next = markerLength ^ carry;
                carry = (markerLength & carry) << 1;
                markerLength = next;
            }
        }
        // A message enters this branch only when both hold: the lowered sn does not contain the
        // marker and deeplinkUrl is empty.
        if (!lowerSn.contains(new String(markerChars, 0, markerLength)) && deeplinkUrl.length() <= 0) {
            int salt = SaltSource.value();
            int saltBase = ~531825252 & 0x2b976d68 | ~731344232 & 0x1fb30264;
            int saltMask = ~saltBase & salt | ~salt & saltBase;
            int stepBase = ~1787339968 & 0x6a88cd75 | ~1787350389 & 0x6a88a4c0;
            int keyMaskValue = MaskSource.value();
            short key = (short) (~saltMask & keyMaskValue | ~keyMaskValue & saltMask);
            int stepMaskValue = MaskSource.value();
            short step = (short) (~stepBase & stepMaskValue | ~stepMaskValue & stepBase);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int code = tagCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                short[] keys = ShortLookup.KEYS;
                short tableKey = keys[tagLength % keys.length];
                int doubled = key + key;
                int offset = tagLength * step;
                // Java's `+` binds tighter than `^`, so this is tableKey ^ (2 * key + index *
                // step). For example, key 2, step 3 and index 1 give tableKey ^ 7, and the next
                // line adds that to the character.
                int mixed = tableKey ^ (doubled & offset) + (doubled | offset);
                tagChars[tagLength] = codec.fromCode((mixed & value) + (mixed | value));
                int carry = 1;
                while (carry != 0) {
                    int next = tagLength ^ carry;
                    carry = (tagLength & carry) << 1;
                    tagLength = next;
                }
            }
            return new String(tagChars, 0, tagLength);
        }
        // This is reached only when the first branch was skipped, that is, when sn contains the
        // marker or a deeplink is present.
        if (sn.isEmpty()) {
            int emptyBase = (0x7b6ab622 | 0x7099aca7) & (~2070591010 | ~1889119399);
            int emptyMask = (emptyBase | 0xf40cf066) & (~emptyBase | ~-200478618);
            int offsetValue = OffsetSource.value();
            short key = (short) ((offsetValue | emptyMask) & (~offsetValue | ~emptyMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                // The carry loop makes sum = key + index, and the character becomes value + sum.
                int sum = key;
                int carry = length;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[length] = codec.fromCode((sum & value) + (sum | value));
                length++;
            }
            return new String(chars, 0, length);
        }
        // The fallback tag is used for a non-empty sn that reached past both earlier checks.
        int finalBase = 0x16377938 ^ 0x6288842d;
        int finalMask = ~-1958726523 & finalBase | ~finalBase & 0x8b403485;
        int baseValue = BaseSource.value();
        short tagKey = (short) (~finalMask & baseValue | ~baseValue & finalMask);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int code = tagCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] keys = ShortLookup.KEYS;
            short tableKey = keys[tagLength % keys.length];
            int sum = tagKey;
            int carry = tagKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // By this point sum already holds 2 * tagKey. Adding the index gives 2 * tagKey +
            // index, which is XORed with the cycling table entry and added to the character.
            int indexCarry = tagLength;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            tagChars[tagLength] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = tagLength ^ increment;
                increment = (tagLength & increment) << 1;
                tagLength = next;
            }
        }
        return new String(tagChars, 0, tagLength);
    }

    /**
     * Logs the notification's fields, makes sure the channels exist, builds the tap Intent and
     * PendingIntent, and posts a big-text notification under a time-derived id.
     */
    private void showNotification(String sourceTag, String sn, String title, String body, String deeplinkUrl) {
        StringBuilder builder = new StringBuilder();
        int salt = SaltSource.value();
        int typeMask = ~874779336 & salt | ~salt & 0x342412c8;
        int typeStep = (0x79f7ac9c | 0x79f7e44c) & (~2046274716 | ~2046288972);
        int firstMask = MaskSource.value();
        int secondMask = MaskSource.value();
        // The log line is assembled in the order tag, title, body, link, with a decoded label
        // before each value.
        StringBuilder withTag = builder.append(LabelDecoder.decode("",
                (short) ((firstMask | typeMask) & (~firstMask | ~typeMask)), (short) ((secondMask | typeStep) & (~secondMask | ~typeStep)))).append(sourceTag);
        int twist = TwistSource.value();
        int titleBase = ~-1622910156 & 0x2a22b213 | ~706916883 & 0x9f445b34;
        int titleMask = (twist | titleBase) & (~twist | ~titleBase);
        int shift = ShiftSource.value();
        int titleStepMask = (shift | 0x647fe787) & (~shift | ~1686103943);
        int baseValue = BaseSource.value();
        short titleKey = (short) (~titleMask & baseValue | ~baseValue & titleMask);
        int stepBaseValue = BaseSource.value();
        short titleStep = (short) ((stepBaseValue | titleStepMask) & (~stepBaseValue | ~titleStepMask));
        int[] titleChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int code = titleCursor.next();
            CharCodec codec = CharCodec.of(code);
            // The sum starts as titleKey + index + value, and the carry loop then adds titleStep,
            // giving value + titleKey + index + titleStep.
            int sum = (titleKey & titleLength) + (titleKey | titleLength) + codec.toCode(code);
            int carry = titleStep;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            titleChars[titleLength] = codec.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = titleLength ^ increment;
                increment = (titleLength & increment) << 1;
                titleLength = next;
            }
        }
        StringBuilder withTitle = withTag.append(new String(titleChars, 0, titleLength)).append(title);
        int bodyBase = ~202831267 & 0x677ba3ac | ~1736156076 & 0xc16f5a3;
        int bodyMask = ~-1802328351 & bodyBase | ~bodyBase & 0x9492a6e1;
        int bodyStep = ~-616322931 & 0x24bc6669 | ~616326761 & 0xdb43a88d;
        int bodyMaskValue = BaseSource.value();
        int bodyStepValue = BaseSource.value();
        StringBuilder withBody = withTitle.append(TokenDecoder.decode("", (short) ((bodyMaskValue | bodyMask) & (~bodyMaskValue | ~bodyMask)),
                (short) (~bodyStep & bodyStepValue | ~bodyStepValue & bodyStep))).append(body);
        int linkBaseValue = BaseSource.value();
        int linkBase = 0x81c2592 ^ 0x2b043d3d;
        int linkStepMask = (linkBase | 0x231827a8) & (~linkBase | ~588785576);
        short linkKey = (short) (ShiftSource.value() ^ (linkBaseValue | 0x5a659097) & (~linkBaseValue | ~1516605591));
        int linkShift = ShiftSource.value();
        GarvarioLogger.logd(withBody.append(StringDecoder.decode("", linkKey,
                (short) ((linkShift | linkStepMask) & (~linkShift | ~linkStepMask)))).append(deeplinkUrl).toString());
        // Channels are created before the builder references channelId; on Android 8 and later a
        // notification posted to a missing channel is not shown.
        NotificationHelper.INSTANCE.createNotificationChannels(this);
        Intent intent = createIntent(sourceTag, sn, title, body, deeplinkUrl);
        StringBuilder intentBuilder = new StringBuilder();
        int intentBase = ~2129276224 & 0x6a5968b4 | ~1784244404 & 0x7eea2d40;
        int intentMask = ~-347279109 & intentBase | ~intentBase & 0xeb4cf0fb;
        int intentStepBase = ~983145679 & 0x12b1accd | ~313633997 & 0x3a999ccf;
        int seed = SeedSource.value();
        short intentKey = (short) (~intentMask & seed | ~seed & intentMask);
        short intentStep = (short) (SeedSource.value() ^ (intentStepBase | 0xd7d7ba1d) & (~intentStepBase | ~-673727971));
        int[] intentChars = new int["".length()];
        StringCursor intentCursor = new StringCursor("");
        int intentLength = 0;
        while (intentCursor.hasNext()) {
            int code = intentCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            // The sum starts at intentKey + index, the loop adds the character value, and
            // intentStep is subtracted when the slot is written.
            int sum = intentKey + intentLength;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            intentChars[intentLength] = codec.fromCode(sum - intentStep);
            intentLength = (intentLength & 1) + (intentLength | 1);
        }
        GarvarioLogger.logd(intentBuilder.append(new String(intentChars, 0, intentLength)).append(IntentFormatter.describe(intent)).toString());
        // The cast keeps the low 32 bits of the millisecond clock, so notifications posted in
        // different milliseconds get different ids and do not replace each other.
        int notificationId = (int) System.currentTimeMillis();
        // The same id serves as the request code, so each notification gets its own PendingIntent
        // rather than reusing one created for an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                (0x5dbeefc1 | 0x51beefc1) & (~1572794305 | ~1371467713));
        int channelMask = BaseSource.value() ^ 0xa59a1d3d;
        int channelBase = (0x2e2b0808 | 0x502a7025) & (~774572040 | ~1344958501);
        int channelStepMask = ~-2114022768 & channelBase | ~channelBase & 0x81fe9290;
        int seedValue = SeedSource.value();
        short channelKey = (short) ((seedValue | channelMask) & (~seedValue | ~channelMask));
        int stepSeed = SeedSource.value();
        short channelStep = (short) (~channelStepMask & stepSeed | ~stepSeed & channelStepMask);
        int[] channelChars = new int["".length()];
        StringCursor channelCursor = new StringCursor("");
        int channelLength = 0;
        while (channelCursor.hasNext()) {
            int code = channelCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            int offset = channelLength * channelStep;
            // The key is index * channelStep XOR channelKey, and the next line adds it to the
            // character.
            int key = (offset | channelKey) & (~offset | ~channelKey);
            channelChars[channelLength] = codec.fromCode((key & value) + (key | value));
            channelLength = (channelLength & 1) + (channelLength | 1);
        }
        String channelId = new String(channelChars, 0, channelLength);
        // setAutoCancel(true) removes the notification when it is tapped, and the content intent
        // opens the Intent built above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId).setAutoCancel(true).setContentIntent(pendingIntent)
                .setContentText(body).setContentTitle(title)
                .setDefaults((0x104bf08a | 0xefb40f75) & (~273412234 | ~-273412235));
        int groupBase = (0x3a9f197b | 0x3a9f1f14) & (~983505275 | ~983506708);
        int groupSalt = SaltSource.value();
        short groupKey = (short) ((groupSalt | groupBase) & (~groupSalt | ~groupBase));
        int[] groupChars = new int["".length()];
        StringCursor groupCursor = new StringCursor("");
        int groupLength = 0;
        while (groupCursor.hasNext()) {
            int code = groupCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            // The carry loop makes sum = groupKey + index, which is then subtracted from the
            // character.
            int sum = groupKey;
            int carry = groupLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            groupChars[groupLength] = codec.fromCode(value - sum);
            groupLength = (groupLength & 1) + (groupLength | 1);
        }
        // All of these notifications share one group key. Priority 0 is the default priority, and
        // BigTextStyle shows the whole body when the notification is expanded.
        NotificationCompat.Builder styledBuilder = notificationBuilder.setGroup(new String(groupChars, 0, groupLength)).setPriority(0)
                .setSmallIcon(0x7476b2a1 ^ 0xb7eb0e2).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        int offsetValue = OffsetSource.value();
        int serviceBase = (0x6c0b570e | 0xa7378b5b) & (~1812682510 | ~-1489532069);
        int serviceMask = (offsetValue | serviceBase) & (~offsetValue | ~serviceBase);
        int serviceStepBase = ~1912872139 & 0x72047ed9 | ~1912897241 & 0x72041ccb;
        int serviceShift = ShiftSource.value();
        short serviceKey = (short) ((serviceShift | serviceMask) & (~serviceShift | ~serviceMask));
        int stepShift = ShiftSource.value();
        short serviceStep = (short) (~serviceStepBase & stepShift | ~stepShift & serviceStepBase);
        int[] serviceChars = new int["".length()];
        StringCursor serviceCursor = new StringCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int code = serviceCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] keys = ShortLookup.KEYS;
            short tableKey = keys[serviceLength % keys.length];
            int offset = serviceLength * serviceStep;
            // The key is index * serviceStep + serviceKey, and the next line subtracts that key
            // XOR the cycling table entry.
            int key = (offset & serviceKey) + (offset | serviceKey);
            serviceChars[serviceLength] = codec.fromCode(value - (~key & tableKey | ~tableKey & key));
            serviceLength = (serviceLength & 1) + (serviceLength | 1);
        }
        // The rebuilt name is passed to getSystemService and its result cast to
        // NotificationManager. If the lookup returns null, the notify call is skipped and nothing
        // is posted.
        NotificationManager notificationManager = (NotificationManager) getSystemService(new String(serviceChars, 0, serviceLength));
        if (notificationManager != null) {
            notificationManager.notify(notificationId, styledBuilder.build());
        }
    }

    /**
     * Chooses the tap target: a view of the deeplink, a URI built from sn, or an explicit
     * ExemptActivity launch. Extra fields are attached only when the source tag differs from one
     * rebuilt reference tag.
     */
    private Intent createIntent(String sourceTag, String sn, String title, String body, String deeplinkUrl) {
        boolean noDeeplink = TextUtils.isEmpty(deeplinkUrl);
        int mix = MixSource.value();
        int actionMask = (mix | 0x87c1b7d8) & (~mix | ~-2017347624);
        int actionStepMask = BaseSource.value() ^ 0xa59a196a;
        int seed = SeedSource.value();
        short actionKey = (short) (~actionMask & seed | ~seed & actionMask);
        int stepSeed = SeedSource.value();
        short actionStep = (short) ((stepSeed | actionStepMask) & (~stepSeed | ~actionStepMask));
        int[] actionChars = new int["".length()];
        StringCursor actionCursor = new StringCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int code = actionCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] keys = ShortLookup.KEYS;
            short tableKey = keys[actionLength % keys.length];
            // The sum starts as index * actionStep, and the carry loop adds actionKey. The
            // character is then reduced by the table entry XOR that sum.
            int sum = actionLength * actionStep;
            int carry = actionKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            actionChars[actionLength] = codec.fromCode(value - (tableKey ^ sum));
            actionLength++;
        }
        String action = new String(actionChars, 0, actionLength);
        Intent intent;
        // A non-empty deeplink wins over sn. For example, with sn "A1" and a link present, the
        // link URI is used and sn is ignored here.
        if (!noDeeplink) {
            intent = new Intent(action, Uri.parse(deeplinkUrl));
        } else if (!TextUtils.isEmpty(sn)) {
            intent = new Intent(action, Uri.parse(TrackingStrings.prependLabel(sn)));
        } else {
            // This branch sets no action or data and targets ExemptActivity directly by class.
            intent = new Intent(this, ExemptActivity.class);
        }
        int mainBase = (0x53ee9dfc | 0x53eec81d) & (~1408146940 | ~1408157725);
        int shift = ShiftSource.value();
        short mainKey = (short) ((shift | mainBase) & (~shift | ~mainBase));
        int[] mainChars = new int["".length()];
        StringCursor mainCursor = new StringCursor("");
        int mainLength = 0;
        while (mainCursor.hasNext()) {
            int code = mainCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] keys = ShortLookup.KEYS;
            // Java's `+` binds tighter than `^`, so the subtracted amount is table[index % length]
            // ^ (mainKey + index).
            mainChars[mainLength] = codec.fromCode(value - (keys[mainLength % keys.length] ^ mainKey + mainLength));
            mainLength++;
        }
        // getSourceTag always returns a new String object, so equals is called on a non-null
        // value.
        if (!sourceTag.equals(new String(mainChars, 0, mainLength))) {
            // args[0] and args[1] are written directly, so argCount must come out at least 2 or
            // the array store throws.
            int argCount = SaltSource.value() ^ 0x342405d9;
            Object[] args = new Object[argCount];
            args[0] = title;
            args[1] = body;
            int maskValue = MaskSource.value();
            int formatBase = 0x5a28f059 ^ 0x924353be;
            // String.format ignores arguments that the pattern does not reference, so the pattern
            // alone decides whether title, body or both appear.
            String formattedMessage = String.format(SymbolDecoder.decode("", (short) (OffsetSource.value() ^ (maskValue | formatBase) & (~maskValue | ~formatBase))), args);
            int messageBase = 0x29fae91d ^ 0x29fac626;
            int messageShift = ShiftSource.value();
            intent.putExtra(WordDecoder.decode("", (short) ((messageShift | messageBase) & (~messageShift | ~messageBase))), formattedMessage);
            int tagBase = 0x9329399 ^ 0x932a87a;
            int twist = TwistSource.value();
            // The tag chosen by getSourceTag travels with the Intent, so the receiving screen can
            // tell which branch classified the message.
            intent.putExtra(PhraseDecoder.decode("", (short) ((twist | tagBase) & (~twist | ~tagBase))),
                    sourceTag);
            Object[] trackingArgs = new Object[argCount];
            trackingArgs[0] = title;
            trackingArgs[1] = body;
            int seedValue = SeedSource.value();
            int trackingBase = ~-1936532041 & 0x768956e6 | ~1988712166 & 0x8c92ddb7;
            int trackingMask = ~trackingBase & seedValue | ~seedValue & trackingBase;
            int salt = SaltSource.value();
            short trackingKey = (short) (~trackingMask & salt | ~salt & trackingMask);
            int[] trackingChars = new int["".length()];
            StringCursor trackingCursor = new StringCursor("");
            int trackingLength = 0;
            while (trackingCursor.hasNext()) {
                int code = trackingCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                // doubled is 2k, and (doubled & k) + (doubled | k) is 3k. The character is reduced
                // by 3k + index; for example, k = 5 at index 2 subtracts 17.
                int doubled = trackingKey + trackingKey;
                trackingChars[trackingLength] = codec.fromCode(value - ((doubled & trackingKey) + (doubled | trackingKey) + trackingLength));
                int increment = 1;
                while (increment != 0) {
                    int next = trackingLength ^ increment;
                    increment = (trackingLength & increment) << 1;
                    trackingLength = next;
                }
            }
            // The tracking text is formatted from its own copy of title and body, built
            // independently of formattedMessage.
            String trackingText = String.format(new String(trackingChars, 0, trackingLength), trackingArgs);
            int mixValue = MixSource.value();
            int extraMask = (mixValue | 0x87c1808a) & (~mixValue | ~-2017361782);
            int extraSeed = SeedSource.value();
            short extraKey = (short) ((extraSeed | extraMask) & (~extraSeed | ~extraMask));
            int[] extraChars = new int["".length()];
            StringCursor extraCursor = new StringCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
                int code = extraCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                int sum = extraKey;
                int carry = extraKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum already holds 2 * extraKey from the loop above, and this adds the index. The
                // character becomes value + 2 * extraKey + index.
                int indexCarry = extraLength;
                while (indexCarry != 0) {
                    int next = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = next;
                }
                extraChars[extraLength] = codec.fromCode((sum & value) + (sum | value));
                int increment = 1;
                while (increment != 0) {
                    int next = extraLength ^ increment;
                    increment = (extraLength & increment) << 1;
                    extraLength = next;
                }
            }
            // This is the third extra and is set only inside the same tag-mismatch branch as the
            // other two.
            intent.putExtra(new String(extraChars, 0, extraLength), trackingText);
        }
        // When the tag matches the reference, the Intent is returned with no extras attached.
        return intent;
    }
}
