// Stand-in for AwesomeQRCode 1.2 option.background.StillBackground (not served): a still picture
// as background.
package com.github.sumimakito.awesomeqr.option.background;

public class StillBackground extends Background {
}
