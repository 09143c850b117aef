/*
 * Handles the outcome of a task-grant request for one mission. Each outcome first records a
 * tracking event with a label computed at runtime and the matching MissionRedeemType. It then sets
 * exactly one new LazyValue on the view model's getBestSellsData holder. Success carries the
 * reward amount, expiry carries a message resource id, and error carries the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.PostTaskGrantCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType

class RedeemTaskCallback(private val viewModel: HomeViewModel, private val missionId: String) :
  PostTaskGrantCallback {
  override fun onSuccess(task: Task) {
    val labelSeed = RandomSource4.nextInt() xor (0x34bfe044 xor 0x9125f8fd.toInt())
    HomeViewModel.trackMission(viewModel, missionId, TextCipher.decryptText(
        "", (labelSeed xor NativeSeedHolder.intSeed()).toShort()), MissionRedeemType.Success)
    // The reward amount becomes text through a string template before it is wrapped in AwardPoint.
    HomeViewModel.getBestSellsData(viewModel).value = LazyValue(
        AwardPoint("${task.rewards.amount}"))
  }

  override fun onExpired() {
    val labelSeed = NativeSeedHolder.intSeed() xor 0x34c34a6d
    HomeViewModel.trackMission(viewModel, missionId, TextScrambler.unscrambleText(
        "", (labelSeed xor RandomSource.getSeedInt()).toShort()), MissionRedeemType.Expired)
    // The resource id is an XOR of two fixed constants, so it is the same on every expiry.
    HomeViewModel.getBestSellsData(viewModel).value = LazyValue(
        MessageResource(0x2329f430 xor 0x5c3bf752))
  }

  override fun onError(statusCode: MMOStatusCode) {
    val labelSeed = MersenneTwister.nextInt() xor 0x87c1ed51.toInt()
    val labelKey = (RandomSource.getSeedInt() xor labelSeed).toShort()
    // decode the tracking label character by character
    val labelCodes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      // The key is added three times plus the position, so key 5 at index 2 shifts the value by
      // 17.
      labelCodes[index] = codec.encode(labelKey + labelKey + labelKey + index + codec.decode(codePoint))
      index++
    }
    // The event is tracked before the error state is published.
    HomeViewModel.trackMission(viewModel, missionId, String(labelCodes, 0, index), MissionRedeemType.Error)

    HomeViewModel.getBestSellsData(viewModel).value = LazyValue(
        StatusCodeState2(statusCode))
  }
}
