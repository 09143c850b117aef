package app.ui

class Placeholder
