package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class CustomerServicePhoneViewHolderFactory private constructor() {
    fun createViewHolder(parent: ViewGroup, listener: CustomerServicePhoneCallback): CustomerServicePhoneViewHolder {
        return CustomerServicePhoneViewHolder(
            CustomerServicePhoneBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }
}
