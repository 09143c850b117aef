/*
 * Handles the reply to a verification request for a page presenter. Both outcomes first close the
 * loading indicator, then compare the stored source key with decoded key strings to pick which
 * setting on the presenter's view to change. On success the matching setting is set to
 * checkPayment, and on failure it is set to the opposite, !checkPayment. A source that matches
 * none of the keys leaves the view's settings unchanged.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.google.gson.reflect.TypeToken;

/**
 * Presenter callback.
 */
class VerifyCallback extends RestfulCallback<Void> {
	/**
	 * Owning presenter.
	 */
	final PagePresenter owner;
	
	/**
	 * Source key.
	 */
	final String source;
	
	/**
	 * Check status.
	 */
	final boolean checkPayment;

    /**
     * Constructor for VerifyCallback.
     */
    VerifyCallback(PagePresenter owner_, TypeToken theType, String source_, boolean checkPayment_) {
        // The type token is handed unchanged to the RestfulCallback constructor.
        super(theType);
        owner = owner_;
        source = source_;
        checkPayment = checkPayment_;
    }

    @Override
    public void onSuccess(Void data) {
    	owner.view.dismissLoading();
    	int baseKey = KeyBase.value() ^ (0x44ef4b69 ^ 0x0e7632f9);
    	int maskKey = 0x61ab9291 ^ 0x61abcf0b;
    	int firstMask = KeyMask.value();
    	int secondMask = KeyMask.value();
    	// The keys are tried in order: push first, and only if that does not match is the email
    	// key built below. source must not be null, since equals is called on it.
    	if (source.equals(StringDecoder.decode("", (short) (firstMask ^ baseKey), (short) (secondMask ^ maskKey)))) {
    		owner.view.setPushEnabled(checkPayment);
    	} else {
    		short key = (short) (KeyOffset.value() ^ 0x9b804f60 ^ KeySeed.value());
    		int[] codes = new int["".length()];
    		CodePointCursor cursor = new CodePointCursor("");
    		int index = 0;
    		while (cursor.hasNext()) {
    			int codePoint = cursor.next();
    			CharCodec codec = CharCodec.of(codePoint);
    			// Each code point is shifted by the key plus its position and then mapped back by
    			// the same codec, so the result depends on both the key and the index.
    			codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
    			index++;
    		}
    		if (source.equals(new String(codes, 0, index))) {
    			owner.view.setEmailEnabled(checkPayment);
    		}
		}
    }

    @Override
    public void onFailure(MMOStatusCode code) {
    	owner.view.dismissLoading();
    	// Failure also calls hideLoading after dismissLoading, which success does not.
    	owner.view.hideLoading();
    	short key = (short) (KeySalt.value() ^ 0x05e439ab ^ KeySalt.value());
    	int[] codes = new int["".length()];
    	CodePointCursor cursor = new CodePointCursor("");
    	int index = 0;
    	while (cursor.hasNext()) {
    		int codePoint = cursor.next();
    		CharCodec codec = CharCodec.of(codePoint);
    		codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
    		index++;
    	}
    	if (source.equals(new String(codes, 0, index))) {
    		owner.view.setSystemEnabled(!checkPayment);
    	} else {
    		short otherKey = (short) (KeySeed.value() ^ (0x444679bc ^ 0x73d25a18) ^ KeySeed.value());
    		int[] otherCodes = new int["".length()];
    		CodePointCursor otherCursor = new CodePointCursor("");
    		int otherIndex = 0;
    		while (otherCursor.hasNext()) {
    			int codePoint = otherCursor.next();
    			CharCodec codec = CharCodec.of(codePoint);
    			// This loop subtracts the key XOR the index instead of adding, so this key is
    			// decoded differently from the other three.
    			otherCodes[otherIndex] = codec.fromValue(codec.toValue(codePoint) - (otherKey ^ otherIndex));
    			otherIndex++;
    		}
    		if (source.equals(new String(otherCodes, 0, otherIndex))) {
    			owner.view.setSmsEnabled(!checkPayment);
    		}
		}
    }
}
