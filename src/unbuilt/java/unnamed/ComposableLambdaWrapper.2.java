// The rest of ComposableLambdaWrapper (src/main/java/unnamed/ComposableLambdaWrapper.java builds kind
// 1, the art picker's restart block, and kind 2, the arrow button's): kind 0 (compose-foundation's
// cursor handle restart block), with its constructor. See src/unbuilt/reasons.tsv.
/*
    public ComposableLambdaWrapper(cx3 painter, ol3 modifier, long j, int i) {
        this.type = 0;
        this.content = painter;
        this.parameter = modifier;
        this.value = j;
    }

    // j(Object, Object), by kind:
            case 0 -> {
                sa.a((cx3) this.content, (ol3) this.parameter, this.value, (mt1) a, dk3.B(1));
                return e66.a;
            }
*/
