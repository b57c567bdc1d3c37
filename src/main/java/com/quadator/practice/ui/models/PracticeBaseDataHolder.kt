/*
 * Common supertype shared by the accuracy, streak and result holders.
 */
package com.quadator.practice.ui.models

abstract class PracticeBaseDataHolder {
}
