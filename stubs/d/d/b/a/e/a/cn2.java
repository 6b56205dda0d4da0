/* Stand-in for the mobile ads interstitial manager: e is the loaded ad, null until a load finishes. */
package d.d.b.a.e.a;

public class cn2 {
    public el2 e;
}
