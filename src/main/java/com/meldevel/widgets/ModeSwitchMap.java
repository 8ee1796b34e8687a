/*
 * Package-private class with no members, so it holds no state or behavior.
 */
package com.meldevel.widgets;

class ModeSwitchMap
{
}
