package com.garvario.mymobione.eventtracking.branch

/** The kinds of Branch session events that analytics records. */
enum class BranchEventType {
    BranchOpen,
    BranchInstall,
    BranchReInstall,
    Unknown,
}
