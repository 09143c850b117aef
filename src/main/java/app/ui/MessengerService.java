/*
 * Answers a bind request with a Messenger whose handler is tied to this service. Before returning
 * the binder, onBind builds a class name and a field name from encoded text and uses reflection to
 * store the same Messenger in that field of this service. Any error in that step is swallowed, so
 * binding still returns the binder.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

/**
 * Simple messenger service.
 */
public class MessengerService extends Service {
	/**
	 * Messenger set on bind.
	 */
	Messenger replyMessenger;
	
	@Override
	public IBinder onBind(Intent intent) {
		final Messenger messenger = new Messenger(new MessengerHandler(this));
		short classKey = (short) (KeyShift.value() ^ 0xcb3ccd6b ^ KeySeed.value());
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			codes[index] = codec.fromValue(classKey + classKey + classKey + index + value);
			index++;
		}
        final String factoryClass = new String(codes, 0, index);
        final String fieldName = SingleKeyDecoder.decode("", (short) (KeyBias.value() ^ (0x0a82efef ^ 0xaf18d1be) ^ KeyBias.value()));
        try {
        	Class<?> theClass = Class.forName(factoryClass);
			Field field = (0 != 0) ? 
				theClass.getField(fieldName): 
				theClass.getDeclaredField(fieldName);
			// getDeclaredField finds only fields declared directly on the named class, and
			// setAccessible lets the write reach a non-public one.
			field.setAccessible(true);
			field.set(this, messenger);
		} catch (Throwable e) {
			/** Ignored. */
		}
        // The client receives the binder of the Messenger created at the start of this method.
        return messenger.getBinder();
	}
}
