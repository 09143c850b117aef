package app.ui

/** 标记接口，不声明成员。 */
interface Tagged
