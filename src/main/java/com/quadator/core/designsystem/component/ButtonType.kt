/*
 * Declares seven button style constants, none of which carries an extra value.
 */
package com.quadator.core.designsystem.component

enum class ButtonType {
    PreSub,
    Primary,
    Secondary,
    Danger,
    DangerFilled,
    Link,
    Toggle
}
