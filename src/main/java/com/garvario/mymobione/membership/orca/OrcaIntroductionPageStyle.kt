package com.garvario.mymobione.membership.orca

/** Whether the membership introduction shows as a page or as a dialog. */
enum class OrcaIntroductionPageStyle {
    Page,
    Dialog,
}
