/*
 * Handles messages sent to a service through a Messenger: code 1 gets a reply carrying a Bundle,
 * and all other codes go to the base Handler. The request's obj must be a Bundle holding a
 * BundleSerializable under a key built at runtime, and that object's toBundle result becomes the
 * reply's obj. The reply's replyTo is filled from a field read by reflection from the service, and
 * the reply goes to the sender's replyTo Messenger.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.lang.reflect.Field;

class MessengerHandler extends Handler {
    final MessengerService service;

    MessengerHandler(MessengerService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                Message msg;
                Bundle data;
                try {
                    // The reply uses its own what code; if obj is not a Bundle, the cast throws
                    // and handling ends without a reply.
                    msg = Message.obtain(null, (~1936530613 & 0x736d1cb7 | ~1936530615 & 0x736d1cb5));
                    data = (Bundle) message.obj;
                } catch (Throwable t) {
                    break;
                }
                int keyMask = (~1966716013 & 0x4b0d4658 | ~1259161176 & 0x7539b46d) ^ 0x3e34e1a1;
                int seed = RandomSource3.nextInt3();
                String key = BindingFactoryKt.decodeText("", (short) (~keyMask & seed | ~seed & keyMask),
                        (short) (RandomSource3.nextInt3() ^ ((0x2c39a542 | 0x597f251e) & (~741975362 | ~1501504798) ^ 0x7546a1e1)));
                Object obj;
                try {
                    // A missing entry, or one that is not a BundleSerializable, throws, and the
                    // break leaves the request unanswered.
                    msg.obj = ((BundleSerializable) data.getSerializable(key)).toBundle();
                    obj = service;
                } catch (Throwable t) {
                    break;
                }
                int classMask = 0x173b7568 ^ 0x37e7897c;
                int classKey = (classMask | 0x20dcfaee) & (~classMask | ~551353070);
                short classShort = (short) (SeedGenerator.intSeed() ^ ((0x3dbcd58d | 0x785bcc9d) & (~1035785613 | ~2019282077) ^ 0x45e75131));
                int classSeed = SeedGenerator.intSeed();
                // The class and field names are built at runtime from seed-derived keys before the
                // reflective lookup.
                String className = ViewBinders19.decodeString("", classShort,
                        (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
                int fieldMask = 0x384338be ^ 0x2e86f31;
                int fieldKey = ~984317472 & fieldMask | ~fieldMask & 0x3aab7e20;
                int fieldKeyB = 0x2e6dc242 ^ 0x2e1a499b;
                int fieldSeed = RandomSource2.nextInt2();
                String fieldName = ViewBindingUtils.decodeString("", (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey),
                        (short) (RandomSource2.nextInt2() ^ (fieldKeyB | 0x77d6e2) & (~fieldKeyB | ~7853794)));
                // reads the reply messenger from a field of the service by reflection; failures leave it null
                Object value = null;
                try {
                    Class<?> beanClass = Class.forName(className);
                    Field field0;
                    if (false) {
                        field0 = beanClass.getField(fieldName);
                    } else {
                        // getDeclaredField finds private fields but only those declared on that
                        // class, not inherited ones; setAccessible then allows reading a private
                        // one.
                        field0 = beanClass.getDeclaredField(fieldName);
                    }
                    field0.setAccessible(true);
                    // obj must be an instance of the named class, or get throws.
                    value = field0.get(obj);
                } catch (Throwable t) {}
                try {
                    // A value that is not a Messenger, or a sender with no replyTo, throws here
                    // and is ignored, so no reply arrives.
                    msg.replyTo = (Messenger) value;
                    message.replyTo.send(msg);
                } catch (Throwable t) {}
                break;
            }
            default:
                // Unknown codes get Handler's default handling.
                super.handleMessage(message);
                break;
        }
    }
}
