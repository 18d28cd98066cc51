package com.bumptech.glide;

public final class d_2 {
}
