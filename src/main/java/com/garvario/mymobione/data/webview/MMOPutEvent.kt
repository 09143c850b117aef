package com.garvario.mymobione.data.webview

/** An event that a web page puts (read as a list through MMOPutEventListType); no field is read. */
class MMOPutEvent
