package com.garvario.mymobione.eventtracking

/** Where a tree-points page was opened from, as analytics names it. */
@Suppress("EnumEntryName")
enum class TreePointSource {
    usepoint,
    FPCconversion_view,
    main_mission_board,
    main_pointsexchange,
    mainview,
    usepoint_vipclub_view,
}
