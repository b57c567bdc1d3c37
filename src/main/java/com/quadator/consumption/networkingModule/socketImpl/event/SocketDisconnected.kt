package com.quadator.consumption.networkingModule.socketImpl.event

/**
 * Posted on the EventBus by SocketImpl; subscribers only need to know that it happened.
 */
class SocketDisconnected
