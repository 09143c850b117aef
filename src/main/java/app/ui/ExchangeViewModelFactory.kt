/*
 * Builds the ViewModelProvider.Factory that creates ProductExchangeLoader for a given
 * ProductSource. The private constructor leaves the companion's createFactory as the only entry
 * point. The initializer runs only when a ViewModelProvider first asks for a
 * ProductExchangeLoader. At that point it gathers the user's member bank type, Orca membership,
 * the rewards repository and the BankBonusPointStore instance directly. It reaches the research
 * data in two reflective steps: a static getter returns a ResearchSource, and a getter on that
 * instance returns the ResearchData.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.lang.reflect.InvocationTargetException

class ExchangeViewModelFactory private constructor() {
    companion object {
        fun createFactory(productSource: ProductSource): ViewModelProvider.Factory {
            return viewModelFactory {
                // The lambda is stored, not run here, so every value below is read fresh on each
                // creation rather than when the factory is built.
                addInitializer(ProductExchangeLoader::class) {
                    val memberBankType = MainApplication.getInstance().user.memberBankType
                    val orcaMember = OrcaMemberRepository.isOrcaMember()
                    val repository = MyRewardsDataRepository.getRepository()
                    // The research data is reached through a static getter and an instance getter looked up by name.
                    val sourceGetter = Class.forName(ClassNameDecoder.decode("", (KeySupplier.value() xor 0x6178).toShort()))
                            .getDeclaredMethod(MethodNameDecoder.decode("", (KeySource.value() xor 0x620d).toShort()))
                    val sourceResult = try {
                        sourceGetter.isAccessible = true
                        // A null receiver works only because the looked-up method is static;
                        // isAccessible lets a non-public method be called.
                        sourceGetter.invoke(null)
                    } catch (e: InvocationTargetException) {
                        // The reflective wrapper is stripped so callers see the getter's own
                        // exception, not InvocationTargetException.
                        throw e.cause!!
                    }
                    val researchSource = sourceResult as ResearchSource
                    val researchGetter = Class.forName(TypeNameDecoder.decode("",
                            (KeySupplier.value() xor 0x21f7).toShort(),
                            (KeySupplier.value() xor 0x1fc8).toShort()))
                            .getMethod(GetterNameDecoder.decode("", (KeyHolder.value() xor 0x16b1).toShort()))
                    val researchResult = try {
                        researchGetter.isAccessible = true
                        researchGetter.invoke(researchSource)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // If the getter returns another type, this cast throws ClassCastException and
                    // no loader is created.
                    val research = researchResult as ResearchData
                    ProductExchangeLoader(
                            memberBankType,
                            orcaMember,
                            productSource,
                            repository,
                            research,
                            BankBonusPointStore.getInstance())
                }
            }
        }
    }
}
