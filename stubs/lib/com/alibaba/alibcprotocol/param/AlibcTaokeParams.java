/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibcprotocol.param;

/** Commission parameters of a trade page; the app always passes null. */
public class AlibcTaokeParams {
}
