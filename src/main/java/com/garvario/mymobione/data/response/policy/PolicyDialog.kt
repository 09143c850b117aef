package com.garvario.mymobione.data.response.policy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.garvario.mymobione.R

/** Shows one member term: its title and its text, with a button that closes it. */
class PolicyDialog(context: Context, activity: Activity?, private val term: MemberTermListItem) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy)
        findViewById<TextView>(R.id.policy_dialog_title).text = term.title
        findViewById<TextView>(R.id.policy_dialog_content).text = term.content
        findViewById<TextView>(R.id.policy_dialog_close).setOnClickListener { dismiss() }
    }
}
