/*
 * Base view model for membership screens that keeps three pieces of state: a list of Refreshable3
 * objects, a set of in-flight keys, and a LiveData state. Subscribers read the state through
 * getState, while the companion accessor lets other code post to it. Subclasses call markSeen
 * before work for a key and onKeyReleased when it ends, and override the two hooks to react. When
 * the model is cleared, each registered Refreshable3 is refreshed once and the list is emptied.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.member.OrcaMemberRepository

abstract class BaseMembershipViewModel : ViewModel() {
    /**
     * Each entry is added at most once; onCleared calls refresh on each entry and then drops them
     * all.
     */
    private val disposables = mutableListOf<Refreshable3>()


    /**
     * LinkedHashSet keeps the keys unique and in insertion order.
     */
    private val pendingKeys: MutableSet<String> = LinkedHashSet<String>()
    private val mutableState = MutableLiveData<LazyValue<PlainBase?>?>()
    private val state: LiveData<LazyValue<PlainBase?>?> = mutableState


    protected fun hasNoPendingKeys(): Boolean {
        return pendingKeys.isEmpty()
    }

    fun getState(): LiveData<LazyValue<PlainBase?>?> {
        return state
    }

    override fun onCleared() {
        super.onCleared()
        for (g in disposables) {
            g.refresh()
        }
        disposables.clear()
    }

    fun loadSso(request: OrcaGetSsoRequest, target: String) {
        OrcaMemberRepository.getInstance().getSso(
            request, SsoCallback(target, this, request)
        )
    }

    fun addDisposable(g: Refreshable3) {
        if (!disposables.contains(g)) {
            disposables.add(g)
        }
    }

    fun removeDisposable(g: Refreshable3) {
        disposables.remove(g)
    }

    /**
     * Returns true if the key is already pending, so the caller can skip duplicate work. Otherwise
     * it records the key and returns false.
     */
    protected fun markSeen(key: String): Boolean {
        if (pendingKeys.contains(key)) {
            return true
        }
        pendingKeys.add(key)
        return false
    }

    protected fun onKeyReleased(key: String) {
        pendingKeys.remove(key)
        // The per-key hook runs before the all-released check, including for the last key.
        onKeyReleasedHook()
        if (pendingKeys.isEmpty()) {
            onAllKeysReleased()
        }
    }

    protected open fun onAllKeysReleased() {
    }

    protected open fun onKeyReleasedHook() {
    }

    companion object {
        @JvmStatic
        fun getMutableState(yhg: BaseMembershipViewModel): MutableLiveData<LazyValue<PlainBase?>?> {
            return yhg.mutableState
        }
    }
}
