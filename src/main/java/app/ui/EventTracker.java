/*
 * Records app analytics events and keeps per-event bookkeeping keyed by a checksum. Five of the
 * six tracking methods pass their arguments straight to Analytics.getInstance().
 * trackEvent(String) runs its own pipeline: it feeds the event's bytes into a shared CRC32, reads
 * the checksum and resets it, formats the checksum into a name, and looks that name up in an
 * EntryRegistry table. On a hit, the PreferenceStore found there gives a value that keys a nested
 * JSONObject in a shared store, created empty on first use, and a name that goes to
 * JsonHolder.ensureKey. All three shared objects are reached through reflection, and the
 * constructor must have stored them before trackEvent(String) runs.
 */
package app.ui;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

import com.garvario.mymobione.data.response.usepoints2.Product;

/**
 * getInstance hands out a shared tracker. The three instance fields are filled by the constructor
 * and read by trackEvent(String), always through reflective field access on names built at run
 * time and never by direct reference.
 */
public class EventTracker implements Flag {
   /**
    * Holds the bytes of one event at a time. trackEvent(String) updates it, reads its value and
    * then resets it, so no data carries over between calls. It is the only declared field whose
    * type accepts the CRC32 that the constructor stores reflectively.
    */
   private CRC32 checksum;
   /**
    * Maps PreferenceStore values to nested JSONObjects. An empty object is added the first time a
    * value is seen and is read back later for JsonHolder. It is the only field that can take the
    * constructor's JSONObject.
    */
   private JSONObject jsonStore;
   /**
    * Its table maps formatted checksum names to PreferenceStore entries. A name missing from the
    * table makes trackEvent(String) return early. It is the only field that accepts the
    * constructor's EntryRegistry.
    */
   private EntryRegistry entries;

   /**
    * Created lazily by getInstance and guarded by the class-level lock.
    */
   private static EventTracker instance;

   /** The app's one tracker. */
   public static synchronized EventTracker getInstance() {
      if (instance == null) {
         instance = new EventTracker();
      }
      return instance;
   }

   /**
    * Builds a CRC32, an EntryRegistry and a JSONObject, in that order, and stores each one into a
    * field of this tracker. The class and field names for each store are built at run time. Every
    * store sits inside a catch of Throwable, so a failed lookup or assignment leaves that field
    * null and construction carries on.
    */
   public EventTracker() {
      CRC32 crc = new CRC32();
      int checksumMask = RandomSource2.nextInt2() ^ (~1342732750 & 0x642c3e23 | ~1680621091 & 0x500879ce);
      int checksumSeed = IntSource.nextInt();
      // ~m & s | ~s & m equals m ^ s. For example, m=6 and s=3 give 1 | 4 = 5, which is 6 ^ 3. The
      // short cast keeps the low 16 bits.
      short checksumKey = (short) (~checksumMask & checksumSeed | ~checksumSeed & checksumMask);
      int[] checksumClassCodes = new int["".length()];
      StringCursor checksumClassCursor = new StringCursor("");
      int checksumClassLength = 0;
      // Each code is masked by the CipherOperation chosen for it, offset by twice the key plus its
      // position, and unmasked into checksumClassCodes.
      while (checksumClassCursor.hasNext()) {
         int code = checksumClassCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // sum starts at 2*key. The carry loop then adds the position: XOR gives the sum bits and
         // the shifted AND gives the carries, until no carry is left. For 5 + 3: 5^3=6 with carry
         // 2, then 6^2=4 with carry 4, then 4^4=0 with carry 8, then 0^8=8 with carry 0, which
         // gives 8.
         int sum = checksumKey + checksumKey;
         int carry = checksumClassLength;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         // (a & b) + (a | b) equals a + b, because the AND counts the bits set in both and the OR
         // counts each set bit once. For example, 5 and 3 give 1 + 7 = 8.
         checksumClassCodes[checksumClassLength] = op.unmask((sum & value) + (sum | value));
         // (n & 1) + (n | 1) equals n + 1. For even n it is 0 + (n+1), and for odd n it is 1 + n.
         // For example, 4 gives 0 + 5 = 5.
         checksumClassLength = (checksumClassLength & 1) + (checksumClassLength | 1);
      }
      // Only the first checksumClassLength codes are used to form the class name.
      String checksumClass = new String(checksumClassCodes, 0, checksumClassLength);
      int checksumFieldSeed = NativeSeedHolder.intSeed();
      // The field name comes from BindingFactory6.getSeededString. Its 16-bit key is an IntSource
      // int XORed with the NativeSeedHolder seed XOR mask.
      String checksumField = BindingFactory6.getSeededString("", (short) (IntSource.nextInt() ^ (~-885219842 & checksumFieldSeed | ~checksumFieldSeed & 0xcb3c9dfe)));
      // Fields are assigned through reflection using decoded class and field names
      try {
         Class<?> c = Class.forName(checksumClass);
         Field field;
         if (0 != 0) {
            field = c.getField(checksumField);
         } else {
            // getDeclaredField finds a field of that exact class whatever its access modifier, and
            // setAccessible allows a private field to be written. field.set(this, ...) only
            // succeeds when the field belongs to this object's class.
            field = c.getDeclaredField(checksumField);
         }
         field.setAccessible(true);
         // If any step throws, the catch drops the error and the field keeps its default null.
         field.set(this, crc);
      } catch (Throwable e) {}

      // Second store: an EntryRegistry. Its class name comes from ViewBinders3 and its field name
      // from LayoutBinders3, and each is seeded by a random int XORed with a mask.
      EntryRegistry registry = new EntryRegistry();
      int registryBase = ~869244390 & 0x35560620 | ~894830112 & 0x33cf9de6;
      int registryMask = ~110733450 & registryBase | ~registryBase & 0x699a88a;
      int registryShiftMask = (~1121115122 & 0x22de319f | ~584987039 & 0x42d2dbf2) ^ 0x600c9e51;
      int registrySeed = IntSource.nextInt();
      int registryShiftSeed = IntSource.nextInt();
      // ViewBinders3.getSeededString takes two 16-bit values, a key and a shift, each formed as a
      // seed XOR its mask.
      String registryClass = ViewBinders3.getSeededString("", (short) (~registryMask & registrySeed | ~registrySeed & registryMask), (short) (~registryShiftMask & registryShiftSeed | ~registryShiftSeed & registryShiftMask));
      String registryField = LayoutBinders3.getSeededString("", (short) (SeedGenerator.intSeed() ^ (~1277787424 & 0x4c29178f | ~1277761423 & 0x4c297d20)));
      try {
         Class<?> c = Class.forName(registryClass);
         Field field;
         if (0 != 0) {
            field = c.getField(registryField);
         } else {
            field = c.getDeclaredField(registryField);
         }
         field.setAccessible(true);
         field.set(this, registry);
      } catch (Throwable e) {}

      // Third store: the shared JSONObject. Its field name is built inline, with a key and a shift
      // applied to each code.
      JSONObject object = new JSONObject();
      // (a | b) & (~a | ~b) is another form of a ^ b, meaning bits set in one but not both. For
      // example, 6 and 3 give 7 & ~2 = 5.
      int storeMask = (0x30da0f72 | 0x30da185f) & (~819597170 | ~819599455);
      int storeSeed = RandomSource3.nextInt3();
      String storeClass = ClassNameDecoder.decode("", (short) ((storeSeed | storeMask) & (~storeSeed | ~storeMask)));
      int storeFieldMask = 0x9eee87f ^ 0x9eed833;
      int storeFieldShiftMask = (~1857088383 & 0x65e783fe | ~1709671422 & 0x6eb0eb7f) ^ 0xb5772d5;
      int storeFieldSeed = SeedGenerator.intSeed();
      short storeFieldKey = (short) ((storeFieldSeed | storeFieldMask) & (~storeFieldSeed | ~storeFieldMask));
      int storeFieldShiftSeed = SeedGenerator.intSeed();
      short storeFieldShift = (short) ((storeFieldShiftSeed | storeFieldShiftMask) & (~storeFieldShiftSeed | ~storeFieldShiftMask));
      int[] storeFieldCodes = new int["".length()];
      StringCursor storeFieldCursor = new StringCursor("");
      int storeFieldLength = 0;
      while (storeFieldCursor.hasNext()) {
         int code = storeFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         // Each code becomes its masked value minus (key + position), with that sum taken through
         // AND-plus-OR, minus the shift.
         storeFieldCodes[storeFieldLength] = op.unmask(op.mask(code) - ((storeFieldKey & storeFieldLength) + (storeFieldKey | storeFieldLength)) - storeFieldShift);
         // The carry loop adds 1 to storeFieldLength, which moves to the next slot.
         int step = 1;
         while (step != 0) {
            int next = storeFieldLength ^ step;
            step = (storeFieldLength & step) << 1;
            storeFieldLength = next;
         }
      }
      String storeField = new String(storeFieldCodes, 0, storeFieldLength);
      try {
         Class<?> c = Class.forName(storeClass);
         Field field;
         if (0 != 0) {
            field = c.getField(storeField);
         } else {
            field = c.getDeclaredField(storeField);
         }
         field.setAccessible(true);
         field.set(this, object);
      } catch (Throwable e) {}
   }

   /** An event with the invoice's seller and date, recorded through the app's analytics. */
   public void trackEvent(String event, String seller, String date) {
      // Passes the call through unchanged. The tracker keeps no state of its own for these events.
      Analytics.getInstance().trackEvent(event, seller, date);
   }

   /** The catalogue's events (a product put in the cart, a zone chosen, a brand's info opened), recorded the same way. */
   public void addProductToCart(int position, Product product, String tagName) {
      // Forwards the list position, the product and the tag to Analytics as given.
      Analytics.getInstance().addProductToCart(position, product, tagName);
   }

   public void submitZoneSelection(String zone, String tagName, String brandName) {
      Analytics.getInstance().submitZoneSelection(zone, tagName, brandName);
   }

   public void trackBrandInfoClick(String productType, String tagName, String brandName) {
      Analytics.getInstance().trackBrandInfoClick(productType, tagName, brandName);
   }

   /** A registration step's click, recorded through the app's analytics. */
   public void trackEvent(StepAction event) {
      // Forwards to Analytics.trackStep rather than to a trackEvent method.
      Analytics.getInstance().trackStep(event);
   }

   /**
    * Turns an event name into a registry entry by checksum and makes sure the store holds a JSON
    * object for that entry before handing the entry's name to JsonHolder.ensureKey. If the
    * formatted checksum name is absent from the registry table, it returns without touching the
    * store. The CRC32 is read three times and the store twice, each time through a separate
    * reflective lookup.
    */
   public void trackEvent(String event) {
      int updateSeed = NativeSeedHolder.intSeed();
      int updateMask = (0x47b9d992 | 0x8c856963) & (~1203362194 | ~-1937413789);
      int updateShiftMask = ~1292724119 & 0x4d0d38f7 | ~1292712183 & 0x4d0d6797;
      // The key is a random int XORed with (seed XOR mask), cut to 16 bits.
      short updateKey = (short) (RandomSource2.nextInt2() ^ (updateSeed | updateMask) & (~updateSeed | ~updateMask));
      int updateShiftSeed = RandomSource2.nextInt2();
      short updateShift = (short) (~updateShiftMask & updateShiftSeed | ~updateShiftSeed & updateShiftMask);
      int[] updateClassCodes = new int["".length()];
      StringCursor updateClassCursor = new StringCursor("");
      int updateClassLength = 0;
      while (updateClassCursor.hasNext()) {
         int code = updateClassCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // Each code becomes its masked value plus key plus position plus shift. AND-plus-OR adds
         // key+position to the value, and the carry loop then adds the shift.
         int offset = updateKey + updateClassLength;
         int sum = (offset & value) + (offset | value);
         int carry = updateShift;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         updateClassCodes[updateClassLength] = op.unmask(sum);
         updateClassLength = (updateClassLength & 1) + (updateClassLength | 1);
      }
      String updateClass = new String(updateClassCodes, 0, updateClassLength);
      int updateFieldSeed = RandomSource4.nextInt();
      int updateFieldMask = ~352917064 & 0x4f6ca9a7 | ~1332521383 & 0x15091648;
      int updateFieldShiftMask = RandomSource4.nextInt() ^ 0x5a658313;
      short updateFieldKey = (short) (SeedGenerator.intSeed() ^ (updateFieldSeed | updateFieldMask) & (~updateFieldSeed | ~updateFieldMask));
      int updateFieldShiftSeed = SeedGenerator.intSeed();
      short updateFieldShift = (short) (~updateFieldShiftMask & updateFieldShiftSeed | ~updateFieldShiftSeed & updateFieldShiftMask);
      int[] updateFieldCodes = new int["".length()];
      StringCursor updateFieldCursor = new StringCursor("");
      int updateFieldLength = 0;
      while (updateFieldCursor.hasNext()) {
         int code = updateFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // offset = key + position, computed with the carry loop. Subtracting offset and then
         // adding the shift gives value - key - position + shift.
         int offset = updateFieldKey;
         int carry = updateFieldLength;
         while (carry != 0) {
            int next = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = next;
         }
         int sum = value - offset;
         int shiftCarry = updateFieldShift;
         while (shiftCarry != 0) {
            int next = sum ^ shiftCarry;
            shiftCarry = (sum & shiftCarry) << 1;
            sum = next;
         }
         updateFieldCodes[updateFieldLength] = op.unmask(sum);
         int step = 1;
         while (step != 0) {
            int next = updateFieldLength ^ step;
            step = (updateFieldLength & step) << 1;
            updateFieldLength = next;
         }
      }
      String updateField = new String(updateFieldCodes, 0, updateFieldLength);
      // Fields are read through reflection using decoded class and field names
      Object updateHolder = null;
      try {
         Class<?> c = Class.forName(updateClass);
         Field field;
         if (0 != 0) {
            field = c.getField(updateField);
         } else {
            field = c.getDeclaredField(updateField);
         }
         field.setAccessible(true);
         // If this read fails, updateHolder stays null, and the cast and update that follow throw
         // NullPointerException. update takes event.getBytes(), which uses the platform default
         // charset, so the checksum of a non-ASCII name depends on that charset.
         updateHolder = field.get(this);
      } catch (Throwable e) {}
      ((CRC32) updateHolder).update(event.getBytes());

      // Second read of the same CRC32, this time to take its value after the update.
      int valueMask = (0x485c53b8 | 0xb7a3fdac) & (~1214010296 | ~-1213989460);
      int valueShiftMask = (0x18e4bec2 | 0x4a3ab0a6) & (~417644226 | ~1245360294);
      int valueSeed = RandomSource.getSeedInt();
      String valueClass = ViewBindingUtils.getSeededString("", (short) ((valueSeed | valueMask) & (~valueSeed | ~valueMask)),
            (short) (RandomSource.getSeedInt() ^ (~-1390304707 & valueShiftMask | ~valueShiftMask & 0xad21a23d)));
      int valueFieldMask = (0x20fe59e5 | 0x20fe1d3c) & (~553540069 | ~553524540);
      int valueFieldShiftMask = (~806194982 & 0x7e4e2c02 | ~2119052290 & 0x300d8f26) ^ 0x4e438b91;
      int valueFieldSeed = SeedGenerator.intSeed();
      short valueFieldKey = (short) (~valueFieldMask & valueFieldSeed | ~valueFieldSeed & valueFieldMask);
      int valueFieldShiftSeed = SeedGenerator.intSeed();
      short valueFieldShift = (short) (~valueFieldShiftMask & valueFieldShiftSeed | ~valueFieldShiftSeed & valueFieldShiftMask);
      int[] valueFieldCodes = new int["".length()];
      StringCursor valueFieldCursor = new StringCursor("");
      int valueFieldLength = 0;
      while (valueFieldCursor.hasNext()) {
         int code = valueFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         int offset = valueFieldKey + valueFieldLength;
         // Each code becomes value + key + position - shift, with key + position added through
         // AND-plus-OR.
         valueFieldCodes[valueFieldLength] = op.unmask((offset & value) + (offset | value) - valueFieldShift);
         valueFieldLength++;
      }
      String valueField = new String(valueFieldCodes, 0, valueFieldLength);
      Object valueHolder = null;
      try {
         Class<?> c = Class.forName(valueClass);
         Field field;
         if (0 != 0) {
            field = c.getField(valueField);
         } else {
            field = c.getDeclaredField(valueField);
         }
         field.setAccessible(true);
         valueHolder = field.get(this);
      } catch (Throwable e) {}
      // getValue() returns the 32-bit CRC in a long, and the int cast keeps those 32 bits, which
      // may be negative. ByteBuffer reads the bytes from LayoutBinders7.intToLittleEndianBytes in
      // its default big-endian order to rebuild an int.
      int crcValue = ByteBuffer.wrap(LayoutBinders7.intToLittleEndianBytes((int) ((CRC32) valueHolder).getValue())).getInt();

      // Third read of the CRC32, this time to reset it. The reset must come after the getValue
      // above: CRC32 accumulates across update calls, so without it the next event's checksum
      // would also cover this event's bytes.
      int resetBase = ~1461092103 & 0x6e96a69f | ~1855366815 & 0x57167f07;
      int resetMask = ~964723468 & resetBase | ~resetBase & 0x3980830c;
      int resetSeed = RandomSource2.nextInt2();
      String resetClass = ClassNameCipher.decode("", (short) ((resetSeed | resetMask) & (~resetSeed | ~resetMask)),
            (short) (RandomSource2.nextInt2() ^ (0x6f9c2cb7 ^ 0x6f9c012d)));
      int resetFieldMask = ~1461100182 & 0x5716e10a | ~1461117194 & 0x57169e96;
      int resetFieldSeed = IntSource.nextInt();
      short resetFieldKey = (short) (~resetFieldMask & resetFieldSeed | ~resetFieldSeed & resetFieldMask);
      int[] resetFieldCodes = new int["".length()];
      StringCursor resetFieldCursor = new StringCursor("");
      int resetFieldLength = 0;
      while (resetFieldCursor.hasNext()) {
         int code = resetFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         // Each code becomes its masked value minus (key + position).
         resetFieldCodes[resetFieldLength] = op.unmask(op.mask(code) - ((resetFieldKey & resetFieldLength) + (resetFieldKey | resetFieldLength)));
         int step = 1;
         while (step != 0) {
            int next = resetFieldLength ^ step;
            step = (resetFieldLength & step) << 1;
            resetFieldLength = next;
         }
      }
      String resetField = new String(resetFieldCodes, 0, resetFieldLength);
      Object resetHolder = null;
      try {
         Class<?> c = Class.forName(resetClass);
         Field field;
         if (0 != 0) {
            field = c.getField(resetField);
         } else {
            field = c.getDeclaredField(resetField);
         }
         field.setAccessible(true);
         resetHolder = field.get(this);
      } catch (Throwable e) {}
      ((CRC32) resetHolder).reset();

      // The boxed checksum is the single argument for the format pattern built below.
      // String.format fills that pattern to give the name looked up in the registry.
      Object[] formatArgs = {crcValue};
      int formatBase = ~2126862994 & 0x2d807400 | ~763393024 & 0x7ec55a92;
      int formatMask = (formatBase | 0xacbafcb4) & (~formatBase | ~-1397031756);
      int formatShiftMask = (~443979457 & 0x2bba1a21 | ~733616673 & 0x1a7696c1) ^ 0xce333add;
      int formatSeed = RandomSource.getSeedInt();
      short formatKey = (short) ((formatSeed | formatMask) & (~formatSeed | ~formatMask));
      int formatShiftSeed = RandomSource.getSeedInt();
      short formatShift = (short) (~formatShiftMask & formatShiftSeed | ~formatShiftSeed & formatShiftMask);
      int[] formatCodes = new int["".length()];
      StringCursor formatCursor = new StringCursor("");
      int formatLength = 0;
      while (formatCursor.hasNext()) {
         int code = formatCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // keyByte cycles through KeyTable.VALUES by position modulo the table length, so with 4
         // entries position 5 uses entry 1. offset = position*shift + key, and each code is the
         // masked value minus (keyByte XOR offset).
         short[] keys = KeyTable.VALUES;
         short keyByte = keys[formatLength % keys.length];
         int product = formatLength * formatShift;
         int offset = (product & formatKey) + (product | formatKey);
         formatCodes[formatLength] = op.unmask(value - ((keyByte | offset) & (~keyByte | ~offset)));
         formatLength++;
      }
      // entryName is the key for both registry accesses below, the containsKey check and the get.
      String entryName = String.format(new String(formatCodes, 0, formatLength), formatArgs);

      int registryMask = 0x787ad5ac ^ 0x787aafef;
      int registrySeed = SeedGenerator.intSeed();
      short registryKey = (short) ((registrySeed | registryMask) & (~registrySeed | ~registryMask));
      int[] registryClassCodes = new int["".length()];
      StringCursor registryClassCursor = new StringCursor("");
      int registryClassLength = 0;
      while (registryClassCursor.hasNext()) {
         int code = registryClassCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         short[] keys = KeyTable.VALUES;
         short keyByte = keys[registryClassLength % keys.length];
         // offset = key + position, and each code is the masked value minus (keyByte XOR offset).
         int offset = registryKey + registryClassLength;
         registryClassCodes[registryClassLength] = op.unmask(value - ((keyByte | offset) & (~keyByte | ~offset)));
         registryClassLength = (registryClassLength & 1) + (registryClassLength | 1);
      }
      String registryClass = new String(registryClassCodes, 0, registryClassLength);
      int registryFieldMask = 0x55c0ff2b ^ 0xaa3f169c;
      int registryFieldSeed = NativeSeedHolder.intSeed();
      short registryFieldKey = (short) (~registryFieldMask & registryFieldSeed | ~registryFieldSeed & registryFieldMask);
      int[] registryFieldCodes = new int["".length()];
      StringCursor registryFieldCursor = new StringCursor("");
      int registryFieldLength = 0;
      while (registryFieldCursor.hasNext()) {
         int code = registryFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // sum starts as key XOR position, not their sum. The carry loop then adds the masked
         // value into it, and the loop uses up value as its carry.
         int sum = registryFieldKey ^ registryFieldLength;
         while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
         }
         registryFieldCodes[registryFieldLength] = op.unmask(sum);
         registryFieldLength++;
      }
      String registryField = new String(registryFieldCodes, 0, registryFieldLength);
      Object registryHolder = null;
      try {
         Class<?> c = Class.forName(registryClass);
         Field field;
         if (0 != 0) {
            field = c.getField(registryField);
         } else {
            field = c.getDeclaredField(registryField);
         }
         field.setAccessible(true);
         registryHolder = field.get(this);
      } catch (Throwable e) {}
      // A checksum name with no registry entry ends the call here. The store is left untouched,
      // and the CRC32 has already been reset, so the next call starts clean.
      if (!((EntryRegistry) registryHolder).getTable().containsKey(entryName)) {
         return;
      }

      int lookupBase = 0x1f70128e ^ 0x4ad84744;
      int lookupMask = (lookupBase | 0x55a87e38) & (~lookupBase | ~1437105720);
      int lookupSeed = SeedGenerator.intSeed();
      short lookupKey = (short) (~lookupMask & lookupSeed | ~lookupSeed & lookupMask);
      int[] lookupClassCodes = new int["".length()];
      StringCursor lookupClassCursor = new StringCursor("");
      int lookupClassLength = 0;
      while (lookupClassCursor.hasNext()) {
         int code = lookupClassCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // (k & k) + (k | k) equals k + k, so sum is twice the key, and the carry loop adds the
         // position. Each code is the masked value minus 2*key minus the position.
         int sum = (lookupKey & lookupKey) + (lookupKey | lookupKey);
         int carry = lookupClassLength;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         lookupClassCodes[lookupClassLength] = op.unmask(value - sum);
         lookupClassLength = (lookupClassLength & 1) + (lookupClassLength | 1);
      }
      String lookupClass = new String(lookupClassCodes, 0, lookupClassLength);
      int lookupFieldBase = ~1231655941 & 0x1ac8a0f1 | ~449356017 & 0x49699405;
      int lookupFieldMask = ~1403066380 & lookupFieldBase | ~lookupFieldBase & 0x53a1180c;
      int lookupFieldSeed = RandomSource2.nextInt2();
      String lookupField = FieldNameDecoder.decode("", (short) (~lookupFieldMask & lookupFieldSeed | ~lookupFieldSeed & lookupFieldMask));
      Object lookupHolder = null;
      try {
         Class<?> c = Class.forName(lookupClass);
         Field field;
         if (0 != 0) {
            field = c.getField(lookupField);
         } else {
            field = c.getDeclaredField(lookupField);
         }
         field.setAccessible(true);
         lookupHolder = field.get(this);
      } catch (Throwable e) {}
      // Fetched by the same entryName that was just checked with containsKey, through a separate
      // reflective read of the registry. The cast requires the table's values to be
      // PreferenceStore.
      PreferenceStore entry = (PreferenceStore) ((EntryRegistry) lookupHolder).getTable().get(entryName);
      // getValue() is the key under which this entry's JSON object sits in the store. getName() is
      // handed to JsonHolder at the end.
      String entryKey = entry.getValue();

      int storeMask = ~883975653 & 0x34b07f24 | ~883982116 & 0x34b065e5;
      int storeSeed = RandomSource3.nextInt3();
      short storeKey = (short) ((storeSeed | storeMask) & (~storeSeed | ~storeMask));
      int[] storeClassCodes = new int["".length()];
      StringCursor storeClassCursor = new StringCursor("");
      int storeClassLength = 0;
      while (storeClassCursor.hasNext()) {
         int code = storeClassCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         // (k & k) + (k | k) + k is three times the key. The carry loop adds the position, and
         // each code is the masked value minus that total.
         int sum = (storeKey & storeKey) + (storeKey | storeKey) + storeKey;
         int carry = storeClassLength;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         storeClassCodes[storeClassLength] = op.unmask(value - sum);
         int step = 1;
         while (step != 0) {
            int next = storeClassLength ^ step;
            step = (storeClassLength & step) << 1;
            storeClassLength = next;
         }
      }
      String storeClass = new String(storeClassCodes, 0, storeClassLength);
      int storeFieldMask = ~-1267367891 & 0x4b8a629b | ~1267360411 & 0xb475802d;
      int storeFieldSeed = RandomSource4.nextInt();
      String storeField = MemberNameDecoder.decode("", (short) ((storeFieldSeed | storeFieldMask) & (~storeFieldSeed | ~storeFieldMask)));
      Object storeHolder = null;
      try {
         Class<?> c = Class.forName(storeClass);
         Field field;
         if (0 != 0) {
            field = c.getField(storeField);
         } else {
            field = c.getDeclaredField(storeField);
         }
         field.setAccessible(true);
         storeHolder = field.get(this);
      } catch (Throwable e) {}
      // On the first use of a key, an empty JSONObject is put under it so that the get at the end
      // finds one. A key that is already present keeps its existing object and contents.
      if (!((JSONObject) storeHolder).has(entryKey)) {
         JSONObject emptyObject = new JSONObject();
         short putClassKey = (short) (RandomSource2.nextInt2() ^ (0x3a56e2bf ^ 0x3a56e8d4));
         int[] putClassCodes = new int["".length()];
         StringCursor putClassCursor = new StringCursor("");
         int putClassLength = 0;
         while (putClassCursor.hasNext()) {
            int code = putClassCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(code);
            // Each code becomes its masked value minus (position XOR key).
            putClassCodes[putClassLength] = op.unmask(op.mask(code) - (~putClassLength & putClassKey | ~putClassKey & putClassLength));
            int step = 1;
            while (step != 0) {
               int next = putClassLength ^ step;
               step = (putClassLength & step) << 1;
               putClassLength = next;
            }
         }
         String putClass = new String(putClassCodes, 0, putClassLength);
         short putFieldKey = (short) (RandomSource3.nextInt3() ^ (0x24a6963d ^ 0x24a6d7e7));
         short putFieldShift = (short) (RandomSource3.nextInt3() ^ ((0x6acc3056 | 0x613902ef) & (~1791766614 | ~1631126255) ^ 0xbf57eec));
         int[] putFieldCodes = new int["".length()];
         StringCursor putFieldCursor = new StringCursor("");
         int putFieldLength = 0;
         while (putFieldCursor.hasNext()) {
            int code = putFieldCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(code);
            int value = op.mask(code);
            short[] keys = KeyTable.VALUES;
            short keyByte = keys[putFieldLength % keys.length];
            // sum = key + key through the carry loop, and the second loop adds position*shift.
            // That total is XORed with keyByte and added to the masked value.
            int sum = putFieldKey;
            int carry = putFieldKey;
            while (carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }
            int product = putFieldLength * putFieldShift;
            while (product != 0) {
               int next = sum ^ product;
               product = (sum & product) << 1;
               sum = next;
            }
            int mixed = ~sum & keyByte | ~keyByte & sum;
            putFieldCodes[putFieldLength] = op.unmask((mixed & value) + (mixed | value));
            putFieldLength++;
         }
         String putField = new String(putFieldCodes, 0, putFieldLength);
         Object putHolder = null;
         try {
            Class<?> c = Class.forName(putClass);
            Field field;
            if (0 != 0) {
               field = c.getField(putField);
            } else {
               field = c.getDeclaredField(putField);
            }
            field.setAccessible(true);
            putHolder = field.get(this);
         } catch (Throwable e) {}
         // A JSONException from put is discarded, and the method goes on to the read below.
         try {
            ((JSONObject) putHolder).put(entryKey, emptyObject);
         } catch (JSONException e) {}
      }

      // Fourth reflective access to the store, this time to fetch the object for this entry. The
      // class name comes from LayoutBinders3, keyed by a KeySource int XORed with readMask.
      int readMask = 0x5ca83ad0 ^ 0x7a9c5696 ^ 0x263457ce;
      String readClass = LayoutBinders3.getSeededString("", (short) (KeySource.nextInt() ^ readMask));
      short readFieldKey = (short) (RandomSource3.nextInt3() ^ (~765736791 & 0x2da4482a | ~765741098 & 0x2da43757));
      int[] readFieldCodes = new int["".length()];
      StringCursor readFieldCursor = new StringCursor("");
      int readFieldLength = 0;
      while (readFieldCursor.hasNext()) {
         int code = readFieldCursor.nextChar();
         CipherOperation op = CipherOperation.forIndex(code);
         int value = op.mask(code);
         short[] keys = KeyTable.VALUES;
         short keyByte = keys[readFieldLength % keys.length];
         // sum = 2*key, offset = sum + position, and mixed = offset XOR keyByte. Each code is the
         // masked value plus mixed.
         int sum = readFieldKey;
         int carry = readFieldKey;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         int offset = (sum & readFieldLength) + (sum | readFieldLength);
         int mixed = ~offset & keyByte | ~keyByte & offset;
         readFieldCodes[readFieldLength] = op.unmask((mixed & value) + (mixed | value));
         int step = 1;
         while (step != 0) {
            int next = readFieldLength ^ step;
            step = (readFieldLength & step) << 1;
            readFieldLength = next;
         }
      }
      String readField = new String(readFieldCodes, 0, readFieldLength);
      Object readHolder = null;
      try {
         Class<?> c = Class.forName(readClass);
         Field field;
         if (0 != 0) {
            field = c.getField(readField);
         } else {
            field = c.getDeclaredField(readField);
         }
         field.setAccessible(true);
         readHolder = field.get(this);
      } catch (Throwable e) {}
      try {
         // JSONObject.get throws JSONException for an absent key, and the catch swallows it. After
         // the put above, the key is present whenever that put succeeded. JsonHolder wraps this
         // tracker together with the entry's object, and ensureKey receives the entry's name.
         JSONObject entryObject = (JSONObject) ((JSONObject) readHolder).get(entry.getValue());
         new JsonHolder(this, entryObject).ensureKey(entry.getName());
      } catch (JSONException e) {}
   }
}
