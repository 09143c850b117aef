package app.ui

// 類別名稱：Utils4
object Utils4
