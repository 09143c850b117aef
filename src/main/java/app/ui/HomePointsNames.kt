package app.ui

import android.widget.TextView

// The home and points pages' decoder, codec and seed names under the classes that serve them (as in SeedNames.kt
// and DecoderNames.kt): decoders give back their (empty) text; the seed names are the classes their
// callers' constants fit (BitsGenerator's value XOR 0x081459cf is 1.0f's bits) or, where only a
// decoder is keyed with the value, RandomSource.
typealias StringDeobfuscator = StringDecoder
typealias WalkwayXml = StringDecoder
typealias KeyedStrings = StringDecoder
typealias CodeMapper = CharCodec
typealias JitterSource = RandomSource
typealias BitsGenerator = RandomSource3

// The points store's request and callback types (BankBonusPointStore is the NearExpirePointsView
// that its callers are handed).
typealias PointTransactions = JsonResponseHandler
typealias PointKind = BankPointsCallback
typealias PointsErrorState = DialogActions

// The VIP right card's binding is the constraint-guides layout's; the point info row's is ShimmerBinding5
// (the same seven views).
typealias ConstraintLayoutPaidMemberBinding = ConstraintGuidesBinding
typealias PointInfoViewBinding = ShimmerBinding5

// The VIP rights sheet's fifth text, the one the sheet itself doesn't fill, is what StringCipherP.onSaveClick reads as its input.
val TabbedPageBinding.input: TextView get() = counterText
