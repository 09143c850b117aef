package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = extrasProducer
        val extras: CreationExtras? = producer?.let { producer.invoke() }
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
