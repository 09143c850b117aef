package app.ui

// 類別名稱：Placeholder13
class Placeholder13
