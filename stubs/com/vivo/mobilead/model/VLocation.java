// Stand-in for the vivo ad SDK's VLocation.
package com.vivo.mobilead.model;

public class VLocation {
}
