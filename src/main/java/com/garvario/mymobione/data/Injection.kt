package com.garvario.mymobione.data

import com.garvario.mymobione.data.response.invoice.InvoiceRepository

/** Hands the screens the app's one copy of each repository. */
object Injection {
    fun provideInvoiceRepository(): InvoiceRepository = InvoiceRepository.instance
}
